/*
 * Renders the profile tab and turns taps on it into navigation. ProfileScreen gets a
 * ProfileViewModel and the activity-wide MainViewModel, passes the view model's state and click
 * handlers to ProfileContent, and maps each ProfileNavigationEvent it collects to a navigator
 * call, an intent or a share request. A remembered MutableSharedFlow carries "profile tab selected
 * again" from MainViewModel events into ProfileContent, which scrolls back to the top.
 * ProfileContent lays out a header, a pager of statistic cards built from ProfileUserInfo, and
 * menu groups built from ProfileItemData lists by ProfileMenuGroup.
 */
package profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.ui.main.MainDestinations
import com.google.firebase.auth.FirebaseAuth
import components.MoListGroup
import app.ui.components.PagerIndicator
import components.Scrollbar
import components.divider
import components.listItem
import components.rememberScrollbarState
import ui.theme.AppTypography
import ui.theme.Dimens
import design.LocalMoColors
import design.MoShapes
import design.OnLifecycleEvent
import design.bottomBarHeight
import events.CollectEvents
import home.MainViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import glide.AppNavigator
import app.brarivel.share.ShareStatisticsRequest
import timber.log.Timber
import widgets.BottomSpacer

@Composable
fun ProfileScreen(navigator: AppNavigator) {
    // Without a FragmentActivity the screen composes nothing. The activity owns the shared
    // MainViewModel, starts the intents below and is passed to the login flow.
    val activity = LocalContext.current as? FragmentActivity ?: return
    // The key includes the activity's toString, so a new activity instance gets its own
    // ProfileViewModel entry in the current store owner instead of reusing the old one.
    val profileViewModel: ProfileViewModel = hiltViewModel(key = activity.toString())
    val state = profileViewModel.collectAsStateWithLifecycle().value
    // The flow is kept across recompositions and has no replay or buffer. When nothing collects
    // it, emits are dropped. When ProfileContent is collecting, emit waits until the value has
    // been delivered.
    val scrollToTop = remember { MutableSharedFlow<Unit>() }
    // Passing the activity as owner scopes MainViewModel to the activity, so this is the same
    // instance any other caller in the activity gets, and its tab events reach this screen.
    val mainViewModel: MainViewModel = hiltViewModel(activity)

    // Selecting the profile tab again scrolls the screen back to the top
    CollectEvents(mainViewModel) { event ->
        if (event.tab == MainDestinations.Tab.Profile) {
            // emit is a suspending call, so it runs inside the collecting coroutine and finishes
            // once ProfileContent's collector has received the value.
            scrollToTop.emit(Unit)
        }
    }

    // Runs on every ON_RESUME, including the return from the login activity, browser or mail app
    // started below, so the view model can re-read anything that changed meanwhile.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { profileViewModel.onResume() }

    CollectEvents(profileViewModel) { event ->
        when (event) {
            // The tab navigator takes the route pattern first and the concrete route second. They
            // are equal here because this route has no arguments.
            ProfileNavigationEvent.NavigateToAccount -> {
                navigator.tabNavigator.navigate(
                    "profile/account",
                    "profile/account"
                )
            }
            ProfileNavigationEvent.NavigateToAnonymousSubscription -> {
                navigator.navigateIfNotCurrent(
                    "profile/anonymousSubscription",
                    "profile/anonymousSubscription"
                )
            }
            ProfileNavigationEvent.NavigateToLogin -> {
                // Login opens through the AppNavigator companion, with the activity and
                // From.PROFILE as the entry point. The third argument is passed as null.
                AppNavigator.openLogin(
                    activity, From.PROFILE,
                    null
                )
            }
            ProfileNavigationEvent.NavigateToSubscription -> {
                // The pattern's {from} placeholder is filled with From.PROFILE.name, so the
                // subscription screen receives the profile as its entry point.
                navigator.navigateIfNotCurrent(
                    "subscription?from={from}",
                    "subscription?from=${From.PROFILE.name}"
                )
            }
            ProfileNavigationEvent.NavigateToLanguage -> {
                navigator.tabNavigator.navigate(
                    "profile/language",
                    "profile/language"
                )
            }
            ProfileNavigationEvent.NavigateToReminders -> {
                // As with subscription, the {from} segment of the reminders route is replaced by
                // From.PROFILE.name.
                navigator.tabNavigator.navigate(
                    "profile/reminders/{from}",
                    "profile/reminders/${From.PROFILE.name}"
                )
            }
            is ProfileNavigationEvent.NavigateToUrl -> {
                // The event's URL is parsed into a Uri and opened with ACTION_VIEW by whichever
                // app on the device handles it.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(event.url)
                    )
                )
            }
            ProfileNavigationEvent.NavigateToGuestPass -> {
                navigator.navigateIfNotCurrent(
                    "profile/guestPass",
                    "profile/guestPass"
                )
            }
            // If no controller's graph contains the calendar node, lastOrNull yields null and the
            // safe call skips navigation without any message.
            ProfileNavigationEvent.NavigateToCalendar -> {
                // The innermost controller whose graph knows the calendar route handles it
                navigator.navControllers
                    .lastOrNull { it.graph.findNode("profile/calendar") != null }
                    ?.navigate("profile/calendar")
            }
            ProfileNavigationEvent.NavigateToAboutUs -> {
                navigator.tabNavigator.navigate(
                    "profile/aboutUs",
                    "profile/aboutUs"
                )
            }
            is ProfileNavigationEvent.SendEmail -> {
                // The mailto URI carries only a body. It starts with two line breaks, leaving room
                // for the user's text, followed by an encoded line naming the device brand,
                // manufacturer, model and Android release, a fixed app build text, and on the next
                // line the current Firebase user id.
                val email = event.email
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // Only the device block goes through Uri.encode; the address and the leading
                    // line breaks are inserted as they are. When no one is signed in, currentUser
                    // is null and the template writes the word null in place of the id.
                    data = Uri.parse(
                        "mailto:$email?" +
                                "body=" +
                                "\n\n" +
                                Uri.encode(
                                    "${Build.BRAND} (${Build.MANUFACTURER}) ${Build.MODEL}, " +
                                    "Android ${Build.VERSION.RELEASE}, app v1.74.0 (405) (405)\n${FirebaseAuth.getInstance().currentUser?.uid}"
                                )
                    )
                }
                // startActivity throws ActivityNotFoundException when no app can view a mailto
                // URI. The exception is logged and a short toast with the generic try-later error
                // is shown, so the tap does not crash the screen.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e, "No email client to handle mailto:")
                    Toast.makeText(
                        activity, R.string.errors_errorTryLater,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is ProfileNavigationEvent.NavigateToShareStatistics -> {
                val items = event.items
                val shareRequest = navigator.shareRequest
                // A request is only stored while the slot is empty. compareAndSet also refuses it
                // if another writer filled the slot between the check and the set, so a pending
                // request is never overwritten, and a second tap while one is pending is dropped.
                if (shareRequest.value == null) {
                    shareRequest.compareAndSet(null, ShareStatisticsRequest(items))
                }
            }
        }
    }

    // ProfileContent gets only state and lambdas, with no view model. Each lambda forwards to the
    // matching ProfileViewModel method, and the resulting navigation returns through the event
    // collector above.
    ProfileContent(
        state = state,
        scrollToTop = scrollToTop,
        onCalendarClick = { profileViewModel.onCalendarClick() },
        onAccountClick = { profileViewModel.onAccountClick() },
        onLoginClick = { profileViewModel.onLoginClick() },
        onSubscribeClick = { profileViewModel.onSubscribeClick() },
        onLanguageClick = { profileViewModel.onLanguageClick() },
        onRemindersClick = { profileViewModel.onRemindersClick() },
        onGuestPassClick = { profileViewModel.onGuestPassClick() },
        onFollowInstagramClick = { profileViewModel.onFollowInstagramClick() },
        onContactUsClick = { profileViewModel.onContactUsClick() },
        onAboutUsClick = { profileViewModel.onAboutUsClick() },
        onShareClick = { profileViewModel.onShareClick() }
    )
}

/**
 * Draws the whole profile page from state alone. Every tap is reported through the given
 * callbacks, and each value emitted on scrollToTop animates the page back to offset 0.
 */
@Composable
fun ProfileContent(
    state: ProfileState,
    scrollToTop: MutableSharedFlow<Unit>,
    onCalendarClick: () -> Unit,
    onAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onRemindersClick: () -> Unit,
    onGuestPassClick: () -> Unit,
    onFollowInstagramClick: () -> Unit,
    onContactUsClick: () -> Unit,
    onAboutUsClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
    ) {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // The key is Unit, so one collector starts at first composition and keeps collecting the
        // flow passed at that time for as long as the Box stays composed.
        LaunchedEffect(Unit) {
            scrollToTop.collect {
                // Each scroll runs in its own coroutine, so a long animation does not hold up the
                // collector, and a later emission can start a new scroll while one is still
                // running.
                scope.launch { scrollState.animateScrollTo(0) }
            }
        }

        // verticalScroll comes before statusBarsPadding, so the status bar inset sits inside the
        // scrolled content and moves away with it.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .statusBarsPadding()
        ) {
            ProfileHeader(
                title = state.subtitle.asString(),
                isShareAvailable = state.isShareAvailable,
                onShareClick = onShareClick
            )
            ProfileUserPager(items = state.statisticItems)

            Column(
                modifier = Modifier
                    .padding(top = Dimens.sectionPadding)
                    .padding(horizontal = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.groupSpacing)
            ) {
                MoListGroup {
                    listItem(
                        title = stringResource(R.string.profile_calendar),
                        onClick = onCalendarClick,
                        icon = R.drawable.ic_profile_calendar
                    )
                }

                // The account row has three cases. An anonymous user without a subscription gets a
                // sign-up title and subtitle that call onLoginClick. An anonymous user with a
                // subscription gets the account title with a sign-up subtitle that calls
                // onAccountClick. A signed-in user gets the account title with no subtitle.
                val accountItem = if (state.isAnonymous && !state.hasSubscription) {
                    ProfileItemData(
                        imageRes = R.drawable.ic_profile_account,
                        title = stringResource(R.string.login_signUp),
                        subTitle = stringResource(R.string.profile_accountSubtitle),
                        onClick = onLoginClick
                    )
                } else {
                    ProfileItemData(
                        imageRes = R.drawable.ic_profile_account,
                        title = stringResource(R.string.base_account),
                        subTitle = if (state.isAnonymous) {
                            stringResource(R.string.login_signUp)
                        } else {
                            null
                        },
                        onClick = onAccountClick
                    )
                }

                val inviteFriendsItem = ProfileItemData(
                    imageRes = R.drawable.ic_profile_gift,
                    title = stringResource(R.string.profile_inviteFriends),
                    subTitle = stringResource(R.string.referral_aftersession_unit_button),
                    onClick = onGuestPassClick
                )

                val subscriptionItem = ProfileItemData(
                    imageRes = R.drawable.ic_profile_diamond,
                    title = stringResource(R.string.profile_subscriptionTitle),
                    subTitle = stringResource(R.string.subscriptions_tryForFree),
                    onClick = onSubscribeClick
                )

                // listOfNotNull drops hidden rows, and the account row is always first. For
                // example, with no guest pass and an active subscription, the group holds only the
                // account row.
                ProfileMenuGroup(
                    listOfNotNull(
                        accountItem,
                        if (state.isGuestPassAvailable) inviteFriendsItem else null,
                        if (!state.hasSubscription) subscriptionItem else null
                    )
                )

                ProfileMenuGroup(
                    listOf(
                        ProfileItemData(
                            imageRes = R.drawable.ic_profile_reminders,
                            title = stringResource(R.string.reminders_reminders),
                            rightText = state.remindersTime
                                ?: stringResource(R.string.base_disabled),
                            onClick = onRemindersClick
                        ),
                        ProfileItemData(
                            imageRes = R.drawable.ic_profile_language,
                            title = stringResource(R.string.profile_language),
                            rightText = state.currentLanguage,
                            onClick = onLanguageClick
                        )
                    )
                )

                ProfileMenuGroup(
                    listOf(
                        ProfileItemData(
                            imageRes = R.drawable.ic_profile_instagram,
                            title = stringResource(R.string.profile_instagramTitle),
                            onClick = onFollowInstagramClick
                        ),
                        ProfileItemData(
                            imageRes = R.drawable.ic_profile_chat,
                            title = stringResource(R.string.profile_writeUsTitle),
                            onClick = onContactUsClick
                        )
                    )
                )

                // The About row stands alone rather than in a MoListGroup. It is clipped to the
                // card shape by hand, has no arrow, and uses the secondary text colour.
                listItem(
                    title = stringResource(R.string.profile_about),
                    onClick = onAboutUsClick,
                    modifier = Modifier.clip(MoShapes.card),
                    showArrow = false,
                    titleColor = LocalMoColors.current.textColors.secondary
                )
            }

            // The spacer is as tall as the bottom bar, so the last row can scroll out from under
            // it.
            BottomSpacer(Modifier.bottomBarHeight())
        }

        // Declared after the Column inside the Box, the scrollbar draws on top of the content and
        // follows the same scrollState.
        Scrollbar(rememberScrollbarState(scrollState))
    }
}

@Composable
fun ProfileMenuGroup(items: List<ProfileItemData>) {
    MoListGroup {
        // A divider is drawn only before items after the first, so n items get n−1 dividers. An
        // empty list gives an empty group.
        items.forEachIndexed { index, item ->
            if (index > 0) {
                divider()
            }
            listItem(
                title = item.title,
                onClick = item.onClick,
                icon = item.imageRes,
                subTitle = item.subTitle,
                rightText = item.rightText
            )
        }
    }
}

@Composable
fun ProfileUserInfo(info: StatisticItem) {
    // The card has a fixed size. The background image is drawn at its own size, and the text
    // column uses matchParentSize to overlay the full card without changing its size.
    Box(
        modifier = Modifier.size(ProfileDimens.cardWidth, ProfileDimens.cardHeight)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_statistic_info),
            contentDescription = null,
            modifier = Modifier
        )
        Column(
            modifier = Modifier.matchParentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = info.value,
                modifier = Modifier.padding(top = Dimens.contentPadding),
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.headline
            )
            Text(
                text = info.title.asString(),
                modifier = Modifier.padding(top = Dimens.smallSpacing),
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.body
            )
        }
    }
}

@Composable
fun ProfileUserPager(items: List<StatisticItem>) {
    Column(
        modifier = Modifier
            .padding(top = Dimens.sectionPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centers one card on screen so that the neighbouring cards peek in from the sides
        val horizontalPadding = (LocalConfiguration.current.screenWidthDp.dp - ProfileDimens.cardWidth) / 2
        // pageCount is a lambda read from the current list, so the pager follows changes in list
        // size. Pages are always below items.size, which keeps items[page] in range.
        val pagerState = rememberPagerState(pageCount = { items.size })
        // For example, a 360dp screen with a 280dp card gives 40dp of padding on each side, so the
        // current card is centred and its neighbours show in the padding.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height(ProfileDimens.cardHeight),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = ProfileDimens.pageSpacing
        ) { page ->
            ProfileUserInfo(info = items[page])
        }
        // The indicator uses the same item count and pager state, so its dots follow swipes on the
        // pager.
        PagerIndicator(
            Modifier.padding(top = Dimens.indicatorPadding),
            items.size,
            pagerState
        )
    }
}

/**
 * Shows the fixed profile title and a caller-supplied subtitle. A share button appears in the
 * top-end corner only when sharing is available.
 */
@Composable
fun ProfileHeader(
    title: String,
    isShareAvailable: Boolean,
    onShareClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(top = Dimens.topBarPadding)
                .padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.titleSpacing)
        ) {
            // The title stays on one line and is ellipsized, and its end padding keeps room for
            // the share icon, which is aligned to the top end of the same Box.
            Text(
                text = stringResource(R.string.tabBar_profile),
                modifier = Modifier.padding(end = ProfileDimens.titleEndPadding),
                color = LocalMoColors.current.textColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.title
            )
            Text(
                text = title,
                color = LocalMoColors.current.textColors.primary,
                style = AppTypography.body
            )
        }
        // When sharing is unavailable, no button is composed at all, so the corner is left empty
        // rather than showing a disabled icon.
        if (isShareAvailable) {
            IconButton(
                onClick = onShareClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Dimens.iconPadding, end = Dimens.iconPadding)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null
                )
            }
        }
    }
}
