package com.prirador.chillax.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope
import com.prirador.chillax.R
import com.prirador.chillax.presentation.composable.destinations.MoodsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SettingsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SoundsScreenDestination
import com.prirador.chillax.presentation.composable.theme.spacing
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation
import kotlinx.coroutines.CoroutineScope

/**
 * Tabs for Moods, Sounds and Settings; Moods stays at the bottom of the back stack, so back from
 * the others comes home to it.
 */
@Composable
fun MainTopBar(navController: NavHostController) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val tabs = listOf(
        MoodsScreenDestination to R.string.moods,
        SoundsScreenDestination to R.string.sounds,
        SettingsScreenDestination to R.string.settings,
    )
    val selected = tabs.indexOfFirst { it.first.route == backStackEntry?.destination?.route }
    TabRow(selectedTabIndex = selected.coerceAtLeast(0)) {
        tabs.forEachIndexed { index, (destination, label) ->
            Tab(
                selected = index == selected,
                onClick = {
                    navController.navigate(destination.route) {
                        popUpTo(MoodsScreenDestination.route)
                        launchSingleTop = true
                    }
                },
                text = { Text(stringResource(label)) },
            )
        }
    }
}

@Composable
fun MainSnackbar(snackbarHostState: SnackbarHostState) = SnackbarHostContent(snackbarHostState)(snackbarHostState)

@Composable
fun AnimatedDestinationScope<Unit>.moodsScreen(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    activity: MainActivity,
) = with(MoodsComposable(sheetState, scope, activity)) { MoodsComposable() }

@Composable
fun AnimatedDestinationScope<Unit>.soundsScreen(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    activity: MainActivity,
) = with(SoundsComposable(sheetState, scope, activity)) { SoundComposable() }

@Composable
fun AnimatedDestinationScope<Unit>.settingsScreen(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    activity: MainActivity,
    snackbarHostState: SnackbarHostState,
) = with(SettingsComposable(sheetState, scope, activity, snackbarHostState)) { SettingsComposable() }

@Composable
fun AnimatedVisibilityScope.playerVisibilityContent(
    playerState: State<PlayerPresentation>,
    sleepTimerState: State<SleepTimerPresentation>,
    activity: MainActivity,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) = with(AnimatedPlayerPeek(playerState, sleepTimerState, activity, scope, sheetState)) { Content() }

@Composable
fun pickerTitle(activity: MainActivity) = SleepTimerTitle(activity)()

@Composable
fun ColumnScope.PickerDialogContent(activity: MainActivity) = SleepTimerContent(activity)

@Composable
fun SleepTimerButtonContent(activity: MainActivity) =
    Text(text = activity.getString(R.string.set_sleep_timer).uppercase(), fontWeight = FontWeight.Bold)

@Composable
fun deleteImageTitle() = RemoveMoodImageLabel()

/**
 * Cancel or confirm the removal of the own image [imageUri].
 */
@Composable
fun DeleteImageContent(imageUri: String, activity: MainActivity) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.small),
        horizontalArrangement = Arrangement.End,
    ) {
        TextButton(onClick = DismissDeleteMoodImageDialogFunction(activity.viewModel)) {
            Text(text = stringResource(R.string.cancel).uppercase(), fontWeight = FontWeight.Bold)
        }
        TextButton(
            onClick = { activity.viewModel.onClickConfirmRemoveCustomImage(imageUri) },
            content = { with(OkButtonContent(activity)) { Content() } },
        )
    }
}

/**
 * [MainActivityContent]'s save-mood dialog: the component one, shown while the state asks for it.
 */
@Composable
fun SaveMoodDialog(
    state: SaveMoodDialogState,
    onSaveMoodDialogTextChanged: (String) -> Unit,
    onSaveMoodDialogConfirmClicked: (String, String?) -> Unit,
    onDismiss: () -> Unit,
) {
    val viewModel = (LocalContext.current as MainActivity).viewModel
    if (state.showSaveMoodDialog) {
        com.prirador.chillax.presentation.composable.component.SaveMoodDialog(
            state = state,
            onDismiss = onDismiss,
            onSave = onSaveMoodDialogConfirmClicked,
            onImageChange = PickNewMoodCustomImageFunction(viewModel),
            onImageRemove = RemoveCustomImageFunction(viewModel),
            onNameChange = onSaveMoodDialogTextChanged,
        )
    }
}
