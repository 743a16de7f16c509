/*
 * Abstract base listing injector interfaces for fourteen fragments and dialogs, such as home,
 * search, player and stats, plus two further interfaces. FragmentComponentImpl extends it. It
 * declares no members, so each inject method lives in the implementing class.
 */
package app.brarivel.di;

import app.account.edit.EditProfileFragmentInjector;
import app.profile.MoodSheetFragmentInjector;
import collection.CollectionFragmentInjector;
import dictor.SelvaTorDialogFragmentInjector;
import home.HomeFragmentInjector;
import mood.MoodDialogFragmentInjector;
import navigation.NavigationFragmentInjector;
import newcontent.NewContentDialogFragmentInjector;
import player.PlayerFragmentInjector;
import rating.RateSessionFragmentInjector;
import search.SearchFragmentInjector;
import share.ShareDialogFragmentInjector;
import signedin.SignedInDialogFragmentInjector;
import stats.StatsFragmentInjector;

public abstract class FragmentComponentBase implements
        MoodDialogFragmentInjector,
        ShareDialogFragmentInjector,
        NavigationFragmentInjector,
        EditProfileFragmentInjector,
        NewContentDialogFragmentInjector,
        SelvaTorDialogFragmentInjector,
        MoodSheetFragmentInjector,
        SignedInDialogFragmentInjector,
        HomeFragmentInjector,
        CollectionFragmentInjector,
        RateSessionFragmentInjector,
        PlayerFragmentInjector,
        SearchFragmentInjector,
        StatsFragmentInjector,
        mx.a_2.b_2,
        qx.a_2 {}
