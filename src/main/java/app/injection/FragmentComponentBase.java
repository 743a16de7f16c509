/*
 * Abstract base that gathers into one type the injector and listener contracts for dialogs,
 * fragments and bottom sheets, together with view-model factory building. FragmentComponentImpl
 * extends it and fills each method from AppComponent providers. It adds no state or behavior of
 * its own, and its constructor only calls the superclass.
 */
package app.injection;

import account.AccountInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import selvator.SelvaTorDialogInjector;
import reminder.MoTimePickerFragmentEntryPoint;
import veltelin.FragmentInjector;
import mooddialog.MoodDialogInjector;
import moodsheet.MoodSheetInjector;
import previews.NewContentDialogInjector;
import playermusic.PlayerMusicInjector;
import app.reauth.ZenmeZaFragmentInjector;
import routing.RouteInjector;
import screenextras.ScreenExtrasInjector;
import share.ShareDialogListener;
import signedin.SignedInDialogListener;
import timer.TimerInjector;

public abstract class FragmentComponentBase implements FragmentComponent, MoTimePickerFragmentEntryPoint, ZenmeZaFragmentInjector, app.account.edit.FragmentInjector, AccountInjector, SelvaTorDialogInjector, ScreenExtrasInjector, MoodSheetInjector, MoodDialogInjector, NewContentDialogInjector, PlayerMusicInjector, TimerInjector, FragmentInjector, ShareDialogListener, SignedInDialogListener, RouteInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent
{
    public FragmentComponentBase() {
        super();
    }

}
