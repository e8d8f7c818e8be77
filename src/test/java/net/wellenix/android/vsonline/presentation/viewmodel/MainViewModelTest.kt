/*
 * Exercises the main screen's view model with a real ParseScanUseCase whose parser is the app's
 * InternalParser over DLParser. The collaborators this path does not reach are passed as unused or
 * absent. The model's current destination decides whether reader bytes are parsed at all. Parsing
 * moves it to ParsingView, and a failed parse brings it back to MainView with an ErrorDialog.
 * backButtonPressed returns true from the manual entry form and false from the main view, and the
 * test checks both.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlin.coroutines.EmptyCoroutineContext
import net.wellenix.android.dlparser.DLParser
import net.wellenix.android.vsonline.data.parser.InternalParser
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.screens.MainViewModelFactory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.usecase.CreateScanUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.ParseAlertsUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.zebra.PrintersManager
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel.Destination
import net.wellenix.android.vsonline.presentation.viewmodel.events.ScanButtonsEvent
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.BinaryCardMapper
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.ManualCardMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Main screen (jobs 4 and 6): reader data is parsed only while the scan screen (or details, camera)
 * is up, not over the manual entry form; a card the offline parser can't read goes back to the
 * scan screen with an error dialog; back from the form returns to the scan screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /** The repositories as the scan parse opens them for the signed-in device. */
    private val repositories = object : RepositoryProvider<RepositoryScope> {
        // Runs the block on absent<RepositoryScope>() with the given account, or with the test's
        // device when the account is null.
        override suspend fun <D> invoke(account: AccountEntity?, block: suspend RepositoryScope.(AccountEntity) -> D): D =
            absent<RepositoryScope>().block(account ?: device)
    }

    /**
     * DLParser is wrapped in lazy, so it is created on the first parse and not when the use case
     * is built.
     */
    private val parseScan = ParseScanUseCase(
        absent<LocationService>(),
        InternalParser(lazy { DLParser() }),
        CreateScanUseCase(unused),
        ParseAlertsUseCase(
            GetAccountSettingsUseCase(EmptyCoroutineContext, unused), GetUserSettingsUseCase(unused), GetProfileUseCase(unused),
            GetScanSettingsUseCase(unused), GetAgeLevelUseCase(GetScanSettingsUseCase(unused)), GetGroupUseCase(unused), unused
        ),
        unused,
        repositories
    )

    /** The main screen's model as its module builds it, subscribed to the scan buttons' events. */
    private val model = MainViewModelFactory(
        DaggerEventBusComponent.builder().build().eventBus(), parseScan, absent<CloudWatchDog>(),
        PairPrinterUseCase(absent<PrintersManager>()), BinaryCardMapper(), ManualCardMapper()
    ).model

    @Test
    fun readerDataIsParsedFromTheScanScreenOnly() {
        val destination = model.destination.observed()
        val dialog = model.dialogType.observed()
        // Bytes the parser cannot read as a licence, used both for the ignored call and for the
        // failed parse.
        val unreadable = "not a licence".toByteArray()

        model.processEvent(ScanButtonsEvent.ManualEntryPressed)
        assertEquals(Destination.ManualEntryView, destination.value)
        // Ignored over the manual entry form: the destination stays put and never becomes
        // ParsingView.
        model.processBinaryData(unreadable)
        assertEquals(Destination.ManualEntryView, destination.value)

        // true from the form, and the view goes back to MainView.
        assertTrue(model.backButtonPressed())
        assertEquals(Destination.MainView, destination.value)

        model.processBinaryData(unreadable)
        // ParsingView is set at once, before the parse finishes, which is why it can be asserted
        // without waiting.
        assertEquals(Destination.ParsingView, destination.value)
        // The dialog appears only once the parse has failed, and by then the destination is back
        // at MainView.
        awaitMain { dialog.value != null }
        assertEquals(Destination.MainView, destination.value)
        // The cast fails the test if any other dialog type was shown.
        val error = dialog.value as MainViewModel.DialogType.ErrorDialog
        assertTrue(error.message.isNotBlank())
        // From the main view, with the error dialog up, the model returns false for the press.
        assertFalse(model.backButtonPressed())
    }
}
