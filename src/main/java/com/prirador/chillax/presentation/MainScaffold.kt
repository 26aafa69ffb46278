/*
 * Builds the app's root layout: a Material scaffold whose body stacks the destination nav host
 * over a divider and an animated player panel, with up to three dialogs composed on top. All the
 * changing data arrives as Compose State objects, so updates to the player, sleep timer or
 * save-mood state recompose only the parts that read them. Dialog callbacks are method references
 * on the activity's view model, remembered with that view model as the key. The one sheet state,
 * coroutine scope and activity are handed to each screen and to the player panel, so all of them
 * drive the same bottom sheet.
 */
package com.prirador.chillax.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.presentation.composable.NavGraphs
import com.prirador.chillax.presentation.composable.component.DefaultDialog
import com.prirador.chillax.presentation.composable.component.SaveMoodDialog
import com.prirador.chillax.presentation.composable.destinations.MoodsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SettingsScreenDestination
import com.prirador.chillax.presentation.composable.destinations.SoundsScreenDestination
import com.prirador.chillax.presentation.model.PlayerPresentation
import com.prirador.chillax.presentation.model.SleepTimerPresentation

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own beyond remembered callbacks; the caller owns and hoists every state
 * object passed in.
 */
@Composable
fun MainScaffold(
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    activity: MainActivity,
    engine: NavHostEngine,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    playerState: State<PlayerPresentation>,
    sleepTimerState: State<SleepTimerPresentation>,
    saveMoodDialogState: State<SaveMoodDialogState>,
) {
    // The padding the scaffold supplies is applied to the inner Column, which keeps the content
    // clear of the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = { MainTopBar(navController = navController) },
        snackbarHost = { MainSnackbar(snackbarHostState = snackbarHostState) },
        content = { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
            ) {
                // weight(1f) gives the nav host whatever height the divider and player panel leave
                // over, so the panel shrinks the host when it shows instead of overlapping it. The
                // snackbar host state is registered as a dependency for destinations built
                // automatically, while the three screens below are called by hand so they also get
                // the sheet state, scope and activity.
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    modifier = Modifier
                        .weight(1f),
                    engine = engine,
                    navController = navController,
                    dependenciesContainerBuilder = {
                        dependency(snackbarHostState)
                    },
                    manualComposableCallsBuilder = {
                        composable(MoodsScreenDestination) {
                            moodsScreen(
                                sheetState = sheetState,
                                scope = scope,
                                activity = activity,
                            )
                        }
                        composable(SoundsScreenDestination) {
                            soundsScreen(
                                sheetState = sheetState,
                                scope = scope,
                                activity = activity,
                            )
                        }
                        composable(SettingsScreenDestination) {
                            // Settings is the only screen here that also receives the snackbar
                            // host state as a direct argument.
                            settingsScreen(
                                sheetState = sheetState,
                                scope = scope,
                                activity = activity,
                                snackbarHostState = snackbarHostState,
                            )
                        }
                    }
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                // The panel stays visible for every phase except STOPPED, and it animates in and
                // out as the phase crosses that boundary.
                AnimatedVisibility(
                    visible = playerState.value.phase != PlayerPhase.STOPPED,
                ) {
                    playerVisibilityContent(
                        playerState = playerState,
                        sleepTimerState = sleepTimerState,
                        activity = activity,
                        scope = scope,
                        sheetState = sheetState,
                    )
                }
            }

            if (sleepTimerState.value.isPickerDialogVisible) {
                DefaultDialog(
                    title = {
                        pickerTitle(activity = activity)
                    },
                    onDismiss = remember(activity.viewModel) {
                        // The key means a new method reference is created only when
                        // activity.viewModel becomes a different instance, so recompositions pass
                        // the dialog the same callback.
                        activity.viewModel::onDismissSleepTimerPickerDialog
                    },
                    content = {
                        PickerDialogContent(activity = activity)
                    }
                )
            }

            if (saveMoodDialogState.value.showSaveMoodDialog) {
                // The dialog gets the current snapshot of saveMoodDialogState. Reading .value here
                // makes this block recompose whenever that state changes.
                SaveMoodDialog(
                    state = saveMoodDialogState.value,
                    onDismiss = remember(activity.viewModel) {
                        activity.viewModel::onDismissSaveMoodDialog
                    },
                    onSave = remember(activity.viewModel) {
                        activity.viewModel::onClickConfirmSaveMood
                    },
                    onImageChange = remember(activity.viewModel) {
                        // Picking and removing a custom image are separate view-model handlers.
                        // The remove path is separate from the deletion confirmation composed
                        // below.
                        activity.viewModel::onPickNewMoodCustomImage
                    },
                    onImageRemove = remember(activity.viewModel) {
                        activity.viewModel::onClickRemoveCustomImage
                    },
                )
            }

            saveMoodDialogState.value.moodCustomImageUriToDelete?.let { imageUri ->
                DefaultDialog(
                    title = {
                        deleteImageTitle()
                    },
                    onDismiss = remember(activity.viewModel) {
                        // This dialog is composed whenever moodCustomImageUriToDelete is non-null,
                        // whatever the value of showSaveMoodDialog, so it can appear at the same
                        // time as the save-mood dialog. Its dismiss goes to its own handler.
                        activity.viewModel::onDismissDeleteMoodImageDialog
                    },
                    content = {
                        DeleteImageContent(
                            imageUri = imageUri,
                            activity = activity,
                        )
                    }
                )
            }
        }
    )
}
