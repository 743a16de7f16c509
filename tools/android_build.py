#!/usr/bin/env python3
"""Android steps of the Maven build (no Android Gradle plugin here).

unpack-aars AARS_TXT CLASSES_DIR AAR_DIR
    AAR classes (classes.jar, libs/*.jar) into CLASSES_DIR; manifest, R.txt, res/, assets/ into AAR_DIR/<name>/.
sources SRC_DIR EXCLUDED_TXT OUT_DIR
    OUT_DIR mirrors SRC_DIR by symbolic links, less the files excluded-sources.txt lists (Ant patterns).
resources APP_DIR OUT_DIR GEN_DIR TEST_CLASSES ANDROID_ALL_JAR AAR_DIR...
    Merges the manifests, runs aapt over the app's and the libraries' res, writes app.brarivel.R and the
    libraries' R classes, and Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile, fnmatch

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "app.brarivel"


def unpack_aars(aars_txt, classes_dir, aar_dir):
    paths = [p for p in open(aars_txt).read().strip().split(os.pathsep) if p.endswith(".aar")]
    os.makedirs(classes_dir, exist_ok=True)
    for path in paths:
        name = os.path.basename(path)[:-4]
        dest = os.path.join(aar_dir, name)
        stamp = os.path.join(dest, ".unpacked")
        if os.path.exists(stamp):
            continue
        os.makedirs(dest, exist_ok=True)
        with zipfile.ZipFile(path) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(dest, entry.replace("/", "_"))
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if c.endswith("/") or c.startswith("META-INF/versions/"):
                                continue
                            j.extract(c, classes_dir)
                elif entry in ("AndroidManifest.xml", "R.txt") or entry.startswith(("res/", "assets/")):
                    if not entry.endswith("/"):
                        z.extract(entry, dest)
        open(stamp, "w").close()


def pattern_re(p):
    p = p.strip()
    out, i = "", 0
    while i < len(p):
        if p.startswith("**/", i):
            out += "(?:.*/)?"; i += 3
        elif p.startswith("**", i):
            out += ".*"; i += 2
        elif p[i] == "*":
            out += "[^/]*"; i += 1
        elif p[i] == "?":
            out += "[^/]"; i += 1
        else:
            out += re.escape(p[i]); i += 1
    if p.endswith("/"):
        out += ".*"
    return out


def sources(src_dir, excluded_txt, out_dir):
    exact, patterns = set(), []
    if os.path.exists(excluded_txt):
        for line in open(excluded_txt):
            line = line.strip()
            if not line or line.startswith("#"):
                continue
            if any(c in line for c in "*?") or line.endswith("/"):
                patterns.append(pattern_re(line))
            else:
                exact.add(line)
    rx = re.compile("^(?:%s)$" % "|".join(patterns)) if patterns else None
    if os.path.exists(out_dir):
        shutil.rmtree(out_dir)
    src_dir = os.path.abspath(src_dir)
    n = 0
    for root, _, files in os.walk(src_dir):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(root, f), src_dir)
            if rel in exact or (rx and rx.match(rel)):
                continue
            target = os.path.join(out_dir, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.join(root, f), target)
            n += 1
    print(f"[sources] {n} files in the build")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def stage_library_res(src, dest, known):
    """aapt1 can't read some AAR values: `<id name=.../>`, `<macro>`, a format on a framework attr, and
    framework attrs newer than API 29."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "/values" in root:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        if re.search(r"-v(3\d|[4-9]\d)\b", os.path.basename(root)) and not os.path.basename(root).startswith("layout-"):
            continue  # qualifiers past API 29 name framework resources that aapt1 lacks (Glance's S+ layouts don't)
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            def unknown(m):
                return m.group(1) not in known
            text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                          lambda m: "" if unknown(m) else m.group(0), text)
            text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                          lambda m: "" if unknown(m) else m.group(0), text)
            text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                          lambda m: "" if unknown(m) and not m.group(0).strip().startswith("android:name") else m.group(0), text) \
                if "/values" not in root else text
            if "/values" not in root:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def merge_manifests(app_manifest, libs, out):
    text = open(app_manifest, encoding="utf-8").read()
    additions, perms = [], []
    names = set(re.findall(r'android:name="([^"]+)"', text))
    for lib in libs:
        lm = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(lm):
            continue
        lt = open(lm, encoding="utf-8").read()
        lt = re.sub(r"<!--.*?-->", "", lt, flags=re.S)
        pkg = manifest_package(lm) or ""
        lt = lt.replace("${applicationId}", APP_PACKAGE)
        for m in re.finditer(r"<uses-permission[^>]*/>|<permission[^>]*/>", lt):
            n = re.search(r'android:name="([^"]+)"', m.group(0))
            if n and n.group(1) not in names:
                names.add(n.group(1)); perms.append(m.group(0))
        app = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", lt, re.S)
        if not app or not app.group(1):
            continue
        for m in re.finditer(r"<(activity|activity-alias|service|receiver|provider)\b[^>]*?(?:/>|[^/]>.*?</\1>)", app.group(1), re.S):
            n = re.search(r'android:name="([^"]+)"', m.group(0))
            if not n:
                continue
            name = n.group(1)
            if name.startswith("."):
                name = pkg + name
            if name in names:
                # same component: add its meta-data (e.g. the startup provider's initializers)
                metas = re.findall(r"<meta-data[^>]*/>", m.group(0))
                for meta in metas:
                    mn = re.search(r'android:name="([^"]+)"', meta).group(1)
                    if mn not in names:
                        names.add(mn)
                        additions.append(("meta", name, meta))
                continue
            names.add(name)
            additions.append(("comp", name, m.group(0).replace(f'android:name="{n.group(1)}"', f'android:name="{name}"', 1)))
    comps = "\n".join(c for k, _, c in additions if k == "comp")
    for k, owner, meta in additions:
        if k != "meta":
            continue
        pattern = r'(android:name="%s"[^>]*?>)' % re.escape(owner)
        if re.search(pattern, comps):
            comps = re.sub(pattern, lambda m: m.group(1) + "\n" + meta, comps, count=1)
        else:  # the app's manifest declares the component itself
            text = re.sub(pattern, lambda m: m.group(1) + "\n" + meta, text, count=1)
    comps = re.sub(r'\s+tools:[A-Za-z]+="[^"]*"', "", comps)
    text = text.replace("</application>", comps + "\n</application>") if "</application>" in text \
        else re.sub(r"(<application[^>]*)/>", lambda m: m.group(1) + ">\n" + comps + "\n</application>", text)
    text = text.replace("<application", "\n".join(perms) + "\n<application", 1)
    if "appComponentFactory" not in text:
        text = text.replace("<application", '<application android:appComponentFactory="androidx.core.app.CoreComponentFactory"', 1)
    text = text.replace("${applicationId}", APP_PACKAGE)
    # an app element marked tools:node="remove" keeps the libraries' one out and is itself dropped
    text = re.sub(r'\s*<[a-z-]+\b[^>]*tools:node="remove"[^>]*/>', "", text)
    if "xmlns:tools" not in text:
        text = text.replace("<manifest", '<manifest xmlns:tools="http://schemas.android.com/tools"', 1)
    open(out, "w", encoding="utf-8").write(text)


def parse_rtxt(path):
    rows = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) >= 3:
            rows.append(parts)
    return rows


def android_attr_ids(android_all):
    """android.R$attr field values, read from the class file's constant pool order (name/value pairs)."""
    import struct
    with zipfile.ZipFile(android_all) as z:
        data = z.read("android/R$attr.class")
    # minimal class-file reader: constant pool, then fields with ConstantValue attributes
    pos = 10
    count = struct.unpack(">H", data[8:10])[0]
    cp = [None] * count
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            cp[i] = data[pos + 3:pos + 3 + ln].decode("utf-8", "replace"); pos += 3 + ln
        elif tag in (3, 4):
            cp[i] = struct.unpack(">i", data[pos + 1:pos + 5])[0]; pos += 5
        elif tag in (5, 6):
            pos += 9; i += 1
        elif tag in (7, 8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        else:
            pos += 5
        i += 1
    pos += 6
    ifaces = struct.unpack(">H", data[pos:pos + 2])[0]; pos += 2 + 2 * ifaces
    nfields = struct.unpack(">H", data[pos:pos + 2])[0]; pos += 2
    ids = {}
    for _ in range(nfields):
        _, name_i, _, nattr = struct.unpack(">HHHH", data[pos:pos + 8]); pos += 8
        for _ in range(nattr):
            an, alen = struct.unpack(">HI", data[pos:pos + 6])
            if cp[an] == "ConstantValue":
                ids[cp[name_i]] = cp[struct.unpack(">H", data[pos + 6:pos + 8])[0]]
            pos += 6 + alen
    return ids


def write_library_r(pkg, lib_rows, final, android_ids, gen_dir):
    lines = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    by_type = {}
    for row in lib_rows:
        by_type.setdefault(row[1], []).append(row)
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        lines.append(f"    private {typ}() {{}}")
        seen = set()
        for row in by_type[typ]:
            kind, _, name = row[0], row[1], row[2]
            if name in seen:
                continue
            seen.add(name)
            if kind == "int[]":
                children = [r[2][len(name) + 1:] for r in by_type[typ] if r[0] == "int" and r[2].startswith(name + "_")
                            and not any(o[0] == "int[]" and o[2] != name and o[2].startswith(name + "_") and r[2].startswith(o[2] + "_") for o in by_type[typ])]
                ids = []
                for c in children:
                    if c.startswith("android_"):
                        ids.append((android_ids.get(c[8:], 0), c))
                    else:
                        ids.append((final.get(("attr", c), 0x7f7f0000), c))
                ids.sort()
                lines.append(f"    public static final int[] {name} = {{ {', '.join(hex(v) for v, _ in ids)} }};")
                for idx, (_, c) in enumerate(ids):
                    seen.add(f"{name}_{c}")
                    lines.append(f"    public static final int {name}_{c} = {idx};")
            elif typ == "styleable":
                continue
            else:
                lines.append(f"    public static final int {name} = {hex(final.get((typ, name), 0x7f7f0000))};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def resources(app_dir, out_dir, gen_dir, test_classes, android_all, aar_dirs):
    os.makedirs(out_dir, exist_ok=True)
    libs = []
    for ad in aar_dirs:
        if os.path.isdir(ad):
            libs += sorted(os.path.join(ad, d) for d in os.listdir(ad) if os.path.isdir(os.path.join(ad, d)))
    merged = os.path.join(out_dir, "AndroidManifest.xml")
    merge_manifests(os.path.join(app_dir, "src/main/AndroidManifest.xml"), libs, merged)
    known = framework_attrs()
    staged = []
    libres = os.path.join(out_dir, "libres")
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res):
            dest = os.path.join(libres, os.path.basename(lib))
            stage_library_res(res, dest, known)
            staged.append(dest)
    app_res = os.path.join(app_dir, "src/main/res")
    if os.path.exists(gen_dir):
        shutil.rmtree(gen_dir)
    os.makedirs(gen_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
           "-I", FRAMEWORK, "-J", gen_dir, "-F", os.path.join(out_dir, "resources.ap_"),
           "--output-text-symbols", out_dir, "--custom-package", APP_PACKAGE,
           "--extra-packages", "ru.quasavia.sdk"]  # the in-tree payment SDK's bindings read its own R
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for s in staged:
        cmd += ["-S", s]
    assets = os.path.join(app_dir, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    final = {}
    for row in parse_rtxt(os.path.join(out_dir, "R.txt")):
        if row[0] == "int":
            final[(row[1], row[2])] = int(row[3].strip(), 16) if row[3].strip().startswith("0x") else int(row[3])
    android_ids = android_attr_ids(android_all)
    done = {APP_PACKAGE}
    for lib in libs:
        lm, rt = os.path.join(lib, "AndroidManifest.xml"), os.path.join(lib, "R.txt")
        if not (os.path.exists(lm) and os.path.exists(rt)):
            continue
        pkg = manifest_package(lm)
        rows = parse_rtxt(rt)
        if not pkg or pkg in done or not rows:
            continue
        done.add(pkg)
        write_library_r(pkg, rows, final, android_ids, gen_dir)
    cfg = os.path.join(test_classes, "com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    merged_assets = assets if os.path.isdir(assets) else os.path.join(out_dir, "assets")
    os.makedirs(merged_assets, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={merged}\n")
        f.write(f"android_merged_resources={app_res}\n")
        f.write(f"android_merged_assets={merged_assets}\n")
        f.write(f"android_resource_apk={os.path.join(out_dir, 'resources.ap_')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")
    print(f"[resources] R for {APP_PACKAGE} and {len(done) - 1} libraries")


if __name__ == "__main__":
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == "unpack-aars":
        unpack_aars(*args)
    elif cmd == "sources":
        sources(*args)
    elif cmd == "resources":
        resources(args[0], args[1], args[2], args[3], args[4], args[5:])
    else:
        sys.exit("unknown command " + cmd)
