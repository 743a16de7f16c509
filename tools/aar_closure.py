#!/usr/bin/env python3
"""Dev-time helper: prints the flat Android runtime closure (group:artifact:version:type) of the
given root coordinates, read from Maven Central's Gradle module metadata (POM as fallback).
Highest version wins; AndroidX dependency constraints raise versions of modules already in."""
import json, sys, urllib.request, xml.etree.ElementTree as ET, functools

REPO = "https://repo.maven.apache.org/maven2"

@functools.lru_cache(None)
def fetch(g, a, v, ext):
    url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    try:
        with urllib.request.urlopen(url, timeout=30) as r:
            return r.read().decode()
    except Exception:
        return None

def vkey(v):
    parts = []
    for p in v.replace("-", ".").split("."):
        parts.append((0, int(p), "") if p.isdigit() else (-1, 0, p))
    return parts

def pick_variant(mod):
    best = None
    for var in mod.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime", None):
            continue
        if at.get("org.gradle.category", "library") != "library":
            continue
        env = at.get("org.gradle.jvm.environment")
        plat = at.get("org.jetbrains.kotlin.platform.type")
        score = 0
        if env == "android" or plat == "androidJvm":
            score = 3
        elif plat == "jvm" or env == "standard-jvm":
            score = 2
        elif plat is None and env is None:
            score = 1
        else:
            continue
        if "documentation" in json.dumps(at) or at.get("org.gradle.docstype"):
            continue
        if best is None or score > best[0]:
            best = (score, var)
    return best[1] if best else None

def deps_of(g, a, v):
    """returns (type, [(g,a,v)], [(g,a,v) constraints]) or a redirect ('redirect', (g,a,v))"""
    txt = fetch(g, a, v, "module")
    if txt:
        mod = json.loads(txt)
        var = pick_variant(mod)
        if var is None:
            return ("none", [], [])
        if "available-at" in var:
            at = var["available-at"]
            return ("redirect", (at["group"], at["module"], at["version"]), [])
        files = var.get("files", [])
        typ = "aar" if any(f["name"].endswith(".aar") for f in files) else "jar"
        if not files:
            typ = "none"
        def ver(d):
            vv = d.get("version", {})
            return vv.get("strictly") or vv.get("requires") or vv.get("prefers")
        ds = [(d["group"], d["module"], ver(d)) for d in var.get("dependencies", []) if ver(d)]
        cs = [(d["group"], d["module"], ver(d)) for d in var.get("dependencyConstraints", []) if ver(d)]
        return (typ, ds, cs)
    pom = fetch(g, a, v, "pom")
    if pom is None:
        return ("MISSING", [], [])
    pom = pom.replace('xmlns="http://maven.apache.org/POM/4.0.0"', "")
    root = ET.fromstring(pom)
    props = {"project.version": v}
    for p in root.findall("./properties/*"):
        props[p.tag] = (p.text or "").strip()
    def sub(s):
        for k, val in props.items():
            s = s.replace("${%s}" % k, val)
        return s
    typ = (root.findtext("packaging") or "jar").strip()
    typ = "aar" if typ == "aar" else "jar"
    ds = []
    for d in root.findall("./dependencies/dependency"):
        if (d.findtext("scope") or "compile") not in ("compile", "runtime"):
            continue
        if (d.findtext("optional") or "false").strip() == "true":
            continue
        dv = sub((d.findtext("version") or "").strip()).strip("[]")
        if not dv or "$" in dv or "," in dv:
            continue
        ds.append((d.findtext("groupId").strip(), sub(d.findtext("artifactId").strip()), dv))
    return (typ, ds, [])

def main(roots):
    want = {}     # (g,a) -> version
    constraints = {}
    types = {}
    changed = True
    for r in roots:
        g, a, v = r.split(":")[:3]
        want[(g, a)] = v
    while changed:
        changed = False
        for (g, a), v in list(want.items()):
            key = (g, a, v)
            if key in types:
                continue
            typ, ds, cs = deps_of(g, a, v)
            if typ == "redirect":
                rg, ra, rv = ds
                types[key] = "redirect"
                if (rg, ra) not in want or vkey(rv) > vkey(want[(rg, ra)]):
                    want[(rg, ra)] = rv
                changed = True
                continue
            types[key] = typ
            for dg, da, dv in ds:
                if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                    want[(dg, da)] = dv
                    changed = True
            for cg, ca, cv in cs:
                if vkey(cv) > vkey(constraints.get((cg, ca), "0")):
                    constraints[(cg, ca)] = cv
        for ga, cv in constraints.items():
            if ga in want and vkey(cv) > vkey(want[ga]):
                want[ga] = cv
                changed = True
    for (g, a), v in sorted(want.items()):
        t = types.get((g, a, v))
        if t in ("redirect", "none"):
            continue
        print(f"{g}:{a}:{v}:{t}")

if __name__ == "__main__":
    main([l.strip() for l in (sys.argv[1:] or sys.stdin.read().split()) if l.strip() and not l.startswith("#")])
