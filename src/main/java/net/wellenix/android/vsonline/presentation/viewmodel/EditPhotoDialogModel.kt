/*
 * Drives a photo-editing dialog: it moves the view between the photo view, camera or gallery
 * capture, scan details and failure messages by posting Destination values, and it exposes the
 * current scan's photo URI. The scan id stored by obtainPhotoUri is the one that later edit and
 * delete events on the event bus carry, so obtainPhotoUri has to run before those actions. A
 * PerformParsingEvent arriving through processEvent also sends the dialog to scan details.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.Manifest
import android.net.Uri

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.presentation.platform.checkPermissions
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.view.ActivityScanPhoto
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PhotoEditorEvent

class EditPhotoDialogModel(
  private val eventBus: EventBus
) : BaseViewModel() {
  /**
   * Each screen the view can move to; the two data classes carry the image source to open or the
   * string resource to show.
   */
  sealed class Destination {
    object PhotoView : Destination()
    object ScanDetailsView : Destination()

    data class ScanPhotoView(val source: ActivityScanPhoto.EImageSource) : Destination()
    data class FailureView(val textRes: Int) : Destination()
  }

  private val mutableDestination = SingleLiveEvent<Destination>()
  private val mutablePhotoUri = SingleLiveEvent<Uri?>()

  /**
   * This starts at 0, so a call to obtainPhotoUri with scan id 0 publishes nothing. For example,
   * opening scan 7 stores 7 and publishes its URI, and a repeat call for 7 leaves the URI as it
   * is.
   */
  private var scanId = 0L

  override fun processEvent(event: Event) {
    if (event == PerformParsingEvent) destinationScanDetailsView()
  }

  fun getDestination(): LiveData<Destination> = mutableDestination
  fun getPhotoUri(): LiveData<Uri?> = mutablePhotoUri

  // Publishes the photo only when a different scan is opened
  fun obtainPhotoUri(scanId: Long, uri: Uri?) {
    if (this.scanId != scanId) {
      this.scanId = scanId
      mutablePhotoUri.value = uri
    }
  }

  /**
   * If storage read permission is granted, this opens capture from a file; otherwise it shows the
   * gallery denial message.
   */
  fun fileRequested() = checkPermissions(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    ::destinationGalleryView,
    {
      newDestination(Destination.FailureView(R.string.gallery_permissions_request_deny))
    })

  fun cameraRequested() = checkPermissions(
    Manifest.permission.CAMERA,
    ::destinationCameraView,
    {
      newDestination(Destination.FailureView(R.string.camera_permissions_request_deny))
    })

  /**
   * This sends the deletion for the current scan before it clears the published URI.
   */
  fun delRequested() {
    launch {
      eventBus.send(PhotoEditorEvent.PhotoDeleted(scanId))
      mutablePhotoUri.value = null
    }
  }

  fun sourceSelected(sourceUri: Uri?) {
    launch {
      // A null URI skips the edit event, but the dialog still moves on to scan details.
      sourceUri?.let { eventBus.send(PhotoEditorEvent.PhotoEdited(scanId, it)) }
      destinationScanDetailsView()
    }
  }

  fun sourceNotSelected() = newDestination(Destination.PhotoView)

  private fun destinationCameraView() = newDestination(Destination.ScanPhotoView(ActivityScanPhoto.EImageSource.Camera))
  private fun destinationGalleryView() = newDestination(Destination.ScanPhotoView(ActivityScanPhoto.EImageSource.File))
  private fun destinationScanDetailsView() = newDestination(Destination.ScanDetailsView)

  private fun newDestination(destination: Destination) =
    mutableDestination.setNewValue(destination)
}
