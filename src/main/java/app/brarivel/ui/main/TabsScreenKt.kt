/*
 * Builds the tabbed main screen: a bottom navigation bar drawn from the view model's tab list,
 * over a nav host whose back stack keeps one saved stack per tab. TabsScreen owns the
 * NavHostController and registers it with the coordinator for as long as it is composed. It turns
 * tab clicks into navigate or pop calls and reruns syncTabSelection whenever the tab list changes.
 * TabsContent draws the bar, and TabIcon and TabLabel draw each item, with all labels sharing one
 * font size that can only shrink.
 */
package app.brarivel.ui.main

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.brarivel.navigation.NavBarItem
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.newcontent.NewContentDialogFragment
import app.theme.AppTypography
import app.theme.CounterHolder
import app.theme.InitialStateHolder
import app.theme.LocalMoColors
import app.theme.localTabBarInsets
import app.loader.MoBlockingLoaderKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.collectAsState
import viewmodel.HandleSideEffect

@Composable
internal fun TabIcon(item: NavBarItem, selected: Boolean) {
    // The Box lets the badge be drawn on top of the icon in the same slot.
    Box {
        Icon(
            painter = painterResource(
                if (selected) {
                    item.screen.icon.selectedIcon
                } else item.screen.icon.icon
            ),
            contentDescription = null,
            modifier = Modifier.size(TabsDimens.IconSize)
        )
        // No badge is drawn at zero or below, so a negative count hides it just as zero does.
        if (item.badgeCount > 0) Badge(
            // Lifts the badge over the icon's corner
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The badge reports its own size to the parent but is drawn shifted right by half
                // its width and up by half its height, so a 16 by 16 badge lands at (8, -8) and
                // the icon slot keeps its size.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(placeable.width / 2, -placeable.height / 2)
                }
            },
            containerColor = Color(LocalMoColors.current.tabs.selectedBackground.toULong()),
            contentColor = Color(LocalMoColors.current.tabs.selectedText.toULong()),
        ) {
            Text(
                item.badgeCount.toString(),
                style = AppTypography.labelSmall.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

@Composable
internal fun TabLabel(
    text: String,
    maxFontSize: TextUnit,
    onPlaced: (TextUnit) -> Unit,
) {
    // Auto-size steps the font down from maxFontSize toward MinLabelFontSize until the text fits
    // on one line, and onTextLayout passes the font size from the layout's input style back to the
    // caller.
    BasicText(
        text = text,
        style = AppTypography.labelLarge.copy(
            color = LocalContentColor.current,
            textAlign = TextAlign.Center
        ),
        onTextLayout = { onPlaced(it.layoutInput.style.fontSize) },
        maxLines = 1,
        autoSize = TextAutoSize.StepBased(
            minFontSize = TabsDimens.MinLabelFontSize,
            maxFontSize = maxFontSize
        )
    )
}

@Composable
internal fun TabsContent(
    tabs: ImmutableList<NavBarItem>,
    selectedRoute: String,
    onTabClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tabsStyle = LocalMoColors.current.tabBar
    val contentColor = Color(LocalMoColors.current.textColors.primary.toULong())

    // The labels are resolved up front so that the shared font size state can be keyed on the
    // label texts.
    val labels = tabs.map { stringResource(it.screen.titleResId) }

    // Shared by all labels so that every tab ends up with the smallest fitting size
    val labelFontSize = remember(labels) { mutableStateOf(AppTypography.labelLarge.fontSize) }

    NavigationBar(
        containerColor = Color(tabsStyle.background.toULong()),
        contentColor = contentColor,
        modifier = modifier
    ) {
        tabs.forEachIndexed { index, item ->
            val route = item.screen.key
            // Selection follows the stored selected tab route, not the current destination, so a
            // tab stays highlighted while screens are pushed on top of it.
            val selected = route == selectedRoute
            // Each label reports its fitted size, and the shared value only ever goes down. If
            // labels fit at 14sp and one needs 12sp, the state drops to 12sp and every label
            // recomposes with 12sp as its maximum.
            NavigationBarItem(
                selected = selected,
                onClick = { onTabClick(route) },
                icon = { TabIcon(item, selected) },
                label = {
                    TabLabel(labels[index], labelFontSize.value) { fontSize ->
                        if (fontSize < labelFontSize.value) labelFontSize.value = fontSize
                    }
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = contentColor,
                    selectedTextColor = contentColor,
                    indicatorColor = Color(tabsStyle.background.toULong())
                )
            )
        }
    }
}

@Composable
fun TabsScreen(
    startRoute: String,
    navigationCoordinator: NavigationCoordinator
) {
    // Side effects show a dialog fragment, which needs a FragmentActivity, so in any other context
    // nothing is composed.
    val activity = LocalContext.current as? FragmentActivity ?: return

    val navController = rememberNavController()

    // Registers the controller with the coordinator while this screen is in composition, and the
    // returned disposer undoes it.
    DisposableEffect(navController) {
        navigationCoordinator.pendingNavigation.navControllers.add(navController)
        NavControllerDisposer(navigationCoordinator, navController)
    }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // A route that arrived while no tab host was registered (a full-screen route covered the tabs)
    // is replayed once this host has its graph.
    LaunchedEffect(navController, navBackStackEntry != null) {
        val pending = navigationCoordinator.pendingNavigation.pendingRoute
        if (navBackStackEntry != null && pending != null) {
            navigationCoordinator.pendingNavigation.pendingRoute = null
            navController.navigate(pending)
        }
    }
    val currentDestination = navBackStackEntry?.destination

    val vm: MainViewModel = hiltViewModel()
    HandleSideEffect(vm.sideEffects) { sideEffect ->
        when (sideEffect) {
            is MainEvent.ShowNewContentDialog -> {
                val fragment = NewContentDialogFragment()
                fragment.arguments = Bundle().apply {
                    // The list is copied because putParcelableArrayList takes an ArrayList.
                    putParcelableArrayList("newContentItems", ArrayList(sideEffect.newContent))
                }
                fragment.show(activity.supportFragmentManager, "newContent")
            }
        }
    }

    val state = vm.collectAsState().value
    // Carries reselect events for a tab root to the nav host. The one slot of extra buffer lets
    // tryEmit succeed from the click handler without suspending, and an emit made while that slot
    // is full is dropped.
    val events = remember {
        MutableSharedFlow<String>(extraBufferCapacity = 1)
    }
    // Screens reach this through LocalBlockingLoaderState, and any count above zero draws the
    // blocking loader over the tab bar.
    val loaderState = remember { CounterHolder() }

    val currentRoute = currentDestination?.route

    // Saved across recreation, starting on startRoute.
    val selectedTab = rememberSaveable { mutableStateOf(startRoute) }

    val tabs: List<String> = remember(state.navBarItems) {
        state.navBarItems.map { it.screen.key }
    }

    // Holds the route of the tab at the bottom of the back stack. Tab switches pop up to it, and
    // only syncTabSelection changes it.
    val selectedTabBeforeRouteChange = rememberSaveable { mutableStateOf(startRoute) }

    // Runs again only when the list of tab routes changes, moving off any tab that was removed.
    LaunchedEffect(tabs) {
        syncTabSelection(tabs, navController, selectedTab, selectedTabBeforeRouteChange)
    }

    Scaffold(
        bottomBar = {
            Box {
                TabsContent(
                    tabs = state.navBarItems,
                    selectedRoute = selectedTab.value,
                    onTabClick = { route ->
                        if (route == selectedTab.value) {
                            // Reselecting a tab: scroll its root up or go back to it
                            if (currentRoute == route) {
                                events.tryEmit(route)
                            } else {
                                navController.popBackStack(route, inclusive = false)
                            }
                        } else {
                            // Switching tabs saves the stack above the root tab and restores any
                            // saved stack of the target, so each tab comes back where it was left.
                            // launchSingleTop keeps a second copy of the target off the top.
                            navController.navigate(route) {
                                popUpTo(selectedTabBeforeRouteChange.value) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                            selectedTab.value = route
                        }
                    }
                )
                // matchParentSize fits the loader to the tab bar's box without enlarging it.
                MoBlockingLoaderKt.MoBlockingLoader(loaderState.counter.intValue > 0, Modifier.matchParentSize(), currentComposer, 0, 0)
            }
        },
        containerColor = LocalMoColors.current.background,
        contentWindowInsets = WindowInsets(0.dp)
    ) { tabBarPadding ->
        CompositionLocalProvider(
            localTabBarInsets provides tabBarPadding,
            InitialStateHolder.initialState provides loaderState
        ) {
            // Screens read the bar padding and the loader state from these locals, and because
            // contentWindowInsets is zero, that padding comes only from the bar.
            TabsNavHost(navController, startRoute, navigationCoordinator, events)
        }
        // Back on a tab root other than the first tab returns to the first tab
        BackHandler(
            enabled = currentRoute == selectedTab.value &&
                currentRoute != selectedTabBeforeRouteChange.value
        ) {
            // Pops back to the root tab and selects it. The handler is off while a pushed screen
            // is on top, so ordinary back navigation stays with the nav host.
            navController.popBackStack(selectedTabBeforeRouteChange.value, inclusive = false)
            selectedTab.value = selectedTabBeforeRouteChange.value
        }
    }
}

/** Sizes of the tab bar items: the icon slot, and the smallest size a label may shrink to. */
internal object TabsDimens {
    val IconSize = 24.dp
    val MinLabelFontSize = 10.sp
}
