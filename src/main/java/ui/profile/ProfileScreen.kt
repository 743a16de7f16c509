/*
 * Renders the profile tab and routes the actions taken on it. ProfileScreen gets a
 * ProfileViewModel, collects its state, reloads it on every resume and turns the view model's
 * navigation events into route changes, external intents or a share request. ProfileContent is
 * stateless: it builds the header, the statistics pager and the menu groups from ProfileState and
 * passes each click back as a callback to a view model method. Clicks go to the view model, the
 * view model emits an event, and the handler in ProfileScreen acts on it. One scroll state is
 * shared by the scrolling column and the top bar background, and an outside Flow can ask the
 * column to scroll back to the top.
 */
package ui.profile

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
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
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
import androidx.compose.ui.graphics.Color
import app.theme.LocalMoColors
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.SpacingTokens
import app.theme.LifecycleEventEffect
import app.theme.tabBarPadding
import app.ui.components.SettingsPreview as MoListDivider
import app.ui.components.card
import app.ui.components.listItem
import app.header.PagerDots
import app.header.TopBarBackground
import app.header.scrollFadingAlpha
import profile.ProfileCalendar
import profile.StatisticItem
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import app.share.statistics.ShareStatisticsRequest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun ProfileHeader(
    showShareOption: Boolean,
    onShareClick: () -> Unit
) {
    // The Box lets the share button sit over the top-end corner of the title column instead of
    // taking its own row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(top = Dimens.spacingMedium.dp)
                .padding(horizontal = Dimens.spacingMedium.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.tabBar_profile),
                modifier = Modifier.padding(end = ProfileDimens.titleEndPadding),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.headlineLarge
            )
            Text(
                text = stringResource(R.string.profile_subtitle),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.titleSmall
            )
        }
        // The share icon is composed only when the state offers sharing statistics; otherwise the
        // header shows just the two texts.
        if (showShareOption) {
            IconButton(
                onClick = onShareClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Dimens.spacingLarge.dp, end = Dimens.spacingLarge.dp)
            ) {
                Icon(painter = painterResource(R.drawable.ic_share), contentDescription = null)
            }
        }
    }
}

@Composable
fun ProfileScreen(
    navigation: NavigationCoordinator,
    scrollToTopTrigger: Flow<Unit>
) {
    val context = LocalContext.current
    // Without a FragmentActivity as the context, nothing is composed and no events are collected.
    val activity = context as? FragmentActivity ?: return

    // Keying the view model by the activity's string form ties one ProfileViewModel instance to
    // each activity instance in this store.
    val viewModel: ProfileViewModel = hiltViewModel(key = activity.toString())

    val state by viewModel.collectAsStateWithLifecycle()

    // Reloading on every resume makes values changed on other screens, such as reminders or
    // account, appear when the user comes back.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.loadInfo()
    }

    // Each event the view model emits is handled once here, so the view model never holds the
    // context or the NavigationCoordinator itself.
    HandleSideEffect(viewModel.sideEffects) { sideEffect ->
        when (val event = sideEffect as ProfileNavigationEvent) {
            is ProfileNavigationEvent.NavigateToUrl -> {
                NavigationCoordinator.openUrl(context, event.url)
            }
            is ProfileNavigationEvent.SendEmail -> {
                val emailIntent = Intent(Intent.ACTION_VIEW)

                // The debug text holds the device brand, manufacturer and model, the Android
                // release, a fixed app build label and the signed-in user's id from FirebaseAuth.
                val debugInfo = "${Build.BRAND} (${Build.MANUFACTURER}) ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, app v1.77.0 (411) (411)\n${FirebaseAuth.getInstance().currentUser?.uid}"

                // The debug text is URI-encoded so its spaces, parentheses and line break stay
                // intact inside the mailto query.
                val body = "\n\n${Uri.encode(debugInfo)}"

                emailIntent.data = Uri.parse("mailto:${event.email}?body=$body")

                // If no installed app handles the mailto intent, the exception is logged and a
                // short toast appears instead of the screen crashing.
                try {
                    context.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e, "No email client to handle mailto:")
                    Toast.makeText(context, R.string.errors_errorTryLater, Toast.LENGTH_SHORT).show()
                }
            }
            ProfileNavigationEvent.NavigateToAccount -> {
                // Each navigateIfNotCurrent call gets the route pattern first and then the
                // concrete route; for fixed routes like this one the two strings are the same.
                navigation.navigateIfNotCurrent("profile/account", "profile/account")
            }
            ProfileNavigationEvent.NavigateToAnonymousSubscription -> {
                navigation.navigateIfNotCurrent("profile/anonymousSubscription", "profile/anonymousSubscription")
            }
            ProfileNavigationEvent.NavigateToLogin -> {
                NavigationCoordinator.openLoginActivity(context, From.PROFILE, null)
            }
            ProfileNavigationEvent.NavigateToAboutUs -> {
                navigation.navigateIfNotCurrent("profile/aboutUs", "profile/aboutUs")
            }
            ProfileNavigationEvent.NavigateToLanguage -> {
                navigation.navigateIfNotCurrent("profile/language", "profile/language")
            }
            // Unlike the other destinations, the calendar does not use navigateIfNotCurrent. If no
            // controller's graph has the node, the safe call makes the event do nothing.
            ProfileNavigationEvent.NavigateToCalendar -> {
                // The most recent controller whose graph contains the calendar destination
                navigation.navControllers
                    .lastOrNull { it.graph.findNode("profile/calendar") != null }
                    ?.navigate("profile/calendar")
            }
            ProfileNavigationEvent.NavigateToGuestPass -> {
                navigation.navigateIfNotCurrent("profile/guestPass", "profile/guestPass")
            }
            ProfileNavigationEvent.NavigateToReminders -> {
                // The pattern keeps the {from} placeholder, while the concrete route fills it with
                // the name of From.PROFILE.
                navigation.navigateIfNotCurrent("profile/reminders/{from}", "profile/reminders/" + From.PROFILE.name)
            }
            ProfileNavigationEvent.NavigateToSubscription -> {
                // The subscription route carries the origin as a query argument rather than a path
                // segment, again set to From.PROFILE's name.
                navigation.navigateIfNotCurrent("subscription?from={from}", "subscription?from=" + From.PROFILE.name)
            }
            is ProfileNavigationEvent.NavigateToShareStatistics -> {
                val shareStatisticsRequest = navigation.shareStatisticsRequest
                // A new request is set only when none is pending, and compareAndSet(null, ...)
                // keeps a request set in the meantime from being overwritten.
                if (shareStatisticsRequest.value == null) {
                    shareStatisticsRequest.compareAndSet(null, ShareStatisticsRequest(event.items))
                }
            }
        }
    }

    // Every callback only forwards to the view model, which decides which navigation event, if
    // any, follows.
    ProfileContent(
        state = state,
        triggerScrollToTop = scrollToTopTrigger,
        onCalendarClick = { viewModel.onCalendarClick() },
        onAccountClick = { viewModel.onAccountClick() },
        onLoginClick = { viewModel.onLoginClick() },
        onSubscribeClick = { viewModel.onSubscribeClick() },
        onLanguageClick = { viewModel.onLanguageClick() },
        onRemindersClick = { viewModel.onRemindersClick() },
        onGuestPassClick = { viewModel.onGuestPassClick() },
        onFollowInstagramClick = { viewModel.onFollowInstagramClick() },
        onContactUsClick = { viewModel.onContactUsClick() },
        onAboutUsClick = { viewModel.onAboutUsClick() },
        onShareClick = { viewModel.onShareClick() }
    )
}

@Composable
fun ProfileContent(
    state: ProfileState,
    triggerScrollToTop: Flow<Unit>,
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
    onShareClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background, RectangleShape)
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit, the collection lasts as long as ProfileContent is composed. Each emission
        // starts its own child coroutine, so a running scroll animation never holds up the
        // collector.
        LaunchedEffect(Unit) {
            triggerScrollToTop.collect { coroutineScope.launch { scrollState.animateScrollTo(0) } }
        }

        // The scrollState given to verticalScroll is the same one read by TopBarBackground below,
        // so the top bar reacts to this column's scroll position.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .statusBarsPadding()
        ) {
            ProfileHeader(
                showShareOption = state.shareStatisticsOption,
                onShareClick = onShareClick
            )
            ProfileInfoPager(state.statisticItems)
            Column(
                modifier = Modifier
                    .padding(top = Dimens.spacingMedium.dp)
                    .padding(horizontal = Dimens.spacingMedium.dp),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp)
            ) {
                card(Modifier) {
                    ProfileCalendar(onClick = onCalendarClick)
                }

                // There are three cases. An anonymous user without a subscription gets a sign-up
                // item that opens login. An anonymous subscriber gets the account item with a
                // sign-up subtitle. A signed-in user gets the account item with no subtitle.
                val accountItem = if (state.isAnonymous && !state.hasSubscription) {
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_account,
                        title = stringResource(R.string.login_signUp),
                        subTitle = stringResource(R.string.profile_accountSubtitle),
                        onItemClick = onLoginClick
                    )
                } else {
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_account,
                        title = stringResource(R.string.base_account),
                        subTitle = if (state.isAnonymous) stringResource(R.string.login_signUp) else null,
                        onItemClick = onAccountClick
                    )
                }
                val guestPassItem = ProfileItemData(
                    iconRes = R.drawable.ic_profile_gift,
                    title = stringResource(R.string.profile_inviteFriends),
                    subTitle = stringResource(R.string.referral_aftersession_unit_button),
                    onItemClick = onGuestPassClick
                )

                val subscriptionItem = ProfileItemData(
                    iconRes = R.drawable.ic_profile_diamond,
                    title = stringResource(R.string.profile_subscriptionTitle),
                    subTitle = stringResource(R.string.subscriptions_tryForFree),
                    onItemClick = onSubscribeClick
                )
                // listOfNotNull drops the optional items. For example, with no guest pass
                // available and an active subscription, the group holds only the account item and
                // shows no divider.
                val profileGroup = listOfNotNull(
                    accountItem,
                    if (state.isGuestPassAvailable) guestPassItem else null,
                    if (!state.hasSubscription) subscriptionItem else null
                )
                ProfileMenuGroup(profileGroup)

                // When remindersTime is null, the reminders row shows the disabled label instead
                // of a time.
                val profileRemindersItems = listOf(
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_reminders,
                        title = stringResource(R.string.reminders_reminders),
                        value = state.remindersTime ?: stringResource(R.string.base_disabled),
                        onItemClick = onRemindersClick
                    ),
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_language,
                        title = stringResource(R.string.profile_language),
                        value = state.currentLanguage,
                        onItemClick = onLanguageClick
                    )
                )

                ProfileMenuGroup(profileRemindersItems)

                val profileSocialItems = listOf(
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_instagram,
                        title = stringResource(R.string.profile_instagramTitle),
                        onItemClick = onFollowInstagramClick
                    ),
                    ProfileItemData(
                        iconRes = R.drawable.ic_profile_chat,
                        title = stringResource(R.string.profile_writeUsTitle),
                        onItemClick = onContactUsClick
                    )
                )

                ProfileMenuGroup(profileSocialItems)

                // The about item stands outside any MoListGroup, so it is clipped to the list item
                // shape itself. It has no arrow and uses the accent title color.
                listItem(
                    title = stringResource(R.string.profile_about),
                    onClick = onAboutUsClick,
                    modifier = Modifier.clip(SpacingTokens.space16),
                    showChevron = false,
                    titleColor = Color(LocalMoColors.current.textColors.link.toULong())
                )
            }
            // The trailing spacer closes the scrolling column, sized through tabBarPadding with
            // the section spacing as its argument.
            Spacer(Modifier.tabBarPadding(Dimens.spacingMedium.dp))
        }

        // Drawn last in the Box, the top bar background sits above the scrolling content, and its
        // state comes from the shared scroll state.
        TopBarBackground(scrollFadingAlpha(scrollState))
    }
}

/**
 * Lays out a list of menu items as one group, separated by dividers.
 */
@Composable
fun ProfileMenuGroup(items: List<ProfileItemData>) {
    card(Modifier) {
        // A divider goes only between items, never before the first one, so three items get two
        // dividers and a single item gets none.
        items.forEachIndexed { index, item ->
            if (index > 0) {
                MoListDivider()
            }
            listItem(
                title = item.title,
                onClick = item.onItemClick,
                icon = item.iconRes,
                subtitle = item.subTitle,
                trailingTitle = item.value
            )
        }
    }
}

@Composable
fun ProfileInfoRow(item: StatisticItem) {
    // The box has a fixed statistic size so every pager page matches the pager's height. The image
    // fills it as a background and the texts are laid over it.
    Box(
        modifier = Modifier.size(
            width = ProfileDimens.statisticItemWidth,
            height = ProfileDimens.statisticItemHeight
        )
    ) {
        Image(
            painter = painterResource(R.drawable.ic_statistic_info),
            contentDescription = null
        )
        // matchParentSize sizes the column to the box without changing the box's size, so the
        // texts are centered over the image.
        Column(
            modifier = Modifier.matchParentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                item.value,
                modifier = Modifier.padding(top = Dimens.spacingMedium.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.titleLarge
            )
            // The subtitle is not a plain string, so it is resolved through asString while
            // composing.
            Text(
                item.title.asString(),
                modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.titleSmall
            )
        }
    }
}

@Composable
fun ProfileInfoPager(items: List<StatisticItem>) {
    Column(
        modifier = Modifier
            .padding(top = Dimens.spacingMedium.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centers the current page horizontally on the screen
        val horizontalPadding = (LocalConfiguration.current.screenWidthDp.dp - ProfileDimens.statisticItemWidth) / 2
        // The page count lambda reads items.size, so the pager follows changes in the list. An
        // empty list gives zero pages, and items[page] is never read.
        val pagerState = rememberPagerState(pageCount = { items.size })
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height(ProfileDimens.statisticItemHeight),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = ProfileDimens.pagerPageSpacing
        ) { page ->
            ProfileInfoRow(items[page])
        }
        // The dots get the same item count and pager state, so the highlighted dot follows the
        // current page.
        PagerDots(Modifier.padding(top = Dimens.spacingLarge.dp), items.size, pagerState)
    }
}
