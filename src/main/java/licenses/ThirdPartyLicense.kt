package licenses

/** One entry of the bundled third-party licence index: its name and where its text lies in the licence file. */
data class ThirdPartyLicense(val name: String, val start: Int, val length: Int)
