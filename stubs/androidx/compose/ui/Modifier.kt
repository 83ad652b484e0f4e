// Stand-in for Compose's Modifier as the Kotlin files use it: the companion is the empty modifier; each value
// carries the stand-in's folded modifier (stubui.Mod).
package androidx.compose.ui

interface Modifier {
    val mod: stubui.Mod get() = stubui.Mod.from(null)

    companion object : Modifier
}

class ModValue(override val mod: stubui.Mod) : Modifier
