/*
 * Registers seven fragment classes, two of them dialogs by name, for dagger.android member
 * injection. A fragment's injector is found by walking up its parent fragments, then its activity,
 * then the Application. One of these must implement HasAndroidInjector and hold these bindings, or
 * injection fails at runtime.
 */
package app.brarivel.ui.di

import app.brarivel.ui.foryou.ForYouFragment
import app.brarivel.ui.library.LibraryFragment
import app.brarivel.ui.syvanix.popup.MoodDialogFragment
import app.brarivel.ui.music.MusicFragment
import app.brarivel.ui.newcontent.NewContentDialogFragment
import app.brarivel.ui.profile.ProfileFragment
import app.brarivel.ui.sleep.SleepFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeForYouFragmentInjector(): ForYouFragment

    @ContributesAndroidInjector
    abstract fun contributeMusicFragment(): MusicFragment

    @ContributesAndroidInjector
    abstract fun contributeLibraryFragmentInjector(): LibraryFragment

    @ContributesAndroidInjector
    abstract fun contributeNewContentDialogFragment(): NewContentDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeSleepFragment(): SleepFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeMoodDialogFragment(): MoodDialogFragment
}
