/*
 * Shows a dialog where the user picks, takes or removes a photo for a scan, leaving every decision
 * to EditPhotoDialogModel. onCreate injects the model and gives it the scanId and photoUri
 * arguments. onActivityCreated then observes the model's photo URI, drawn through a
 * GlideViewController, and its destination, which dismisses the dialog, launches ActivityScanPhoto
 * or shows a Snackbar. Button clicks and the result from ActivityScanPhoto go back to the model,
 * so the view only relays events and renders state.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerEditPhotoDialogComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.Button
import net.wellenix.android.vsonline.presentation.view.widgets.GlideView
import net.wellenix.android.vsonline.presentation.view.widgets.GlideViewController
import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel

class DialogEditPhoto : FragmentDialogBase() {
	companion object {
		@Suppress("unused")
		@JvmField
		val TAG: String = DialogEditPhoto::class.jvmName
	}
	@Inject lateinit var model: EditPhotoDialogModel
	/**
	 * Set in onViewCreated. The photo URI observer reads it, and that observer is registered
	 * later, in onActivityCreated.
	 */
	private lateinit var photoController: GlideViewController
	override fun onCreate(inState: Bundle?) {
		// Injection runs before super.onCreate, so the model exists before any later callback uses
		// it.
		DaggerEditPhotoDialogComponent.builder()
				.viewModelStore(viewModelStore)
				.editPhotoDialogDependencies(findApiDependencies(EditPhotoDialogDependencies::class.java) as EditPhotoDialogDependencies)
				.build()
				.inject(this)
		super.onCreate(inState)
		// Without arguments the model is never asked for a photo. A missing scanId reads as 0 and
		// a missing photoUri as null.
		arguments?.let {
			model.obtainPhotoUri(
					scanId = it.getLong("scanId"),
					uri = it.getParcelable<Uri>("photoUri")
			)
		}
	}
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return AppCompatDialog(context, R.style.Theme_AppTheme_Dialog_Alert_NoBackground)
	}
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.a_dialog_edit_photo, container, false)
	}
	override fun onViewCreated(view: View, inState: Bundle?) {
		super.onViewCreated(view, inState)
		photoController =
				GlideViewController(
						styleId = R.style.Widget_GlideView_Photo,
						view = requireView().findViewById<GlideView>(R.id.iv_photo)
				)
		requireView().findViewById<Button>(R.id.btn_load_from_file).setOnClickListener(this::onButtonClicked)
		requireView().findViewById<Button>(R.id.btn_remove).setOnClickListener(this::onButtonClicked)
		requireView().findViewById<Button>(R.id.btn_camera).setOnClickListener(this::onButtonClicked)
	}
	override fun onActivityCreated(inState: Bundle?) {
		super.onActivityCreated(inState)
		model.getPhotoUri().observeWith(viewLifecycleOwner) { photoController.showUri(it) }
		model.getDestination().observeWith(viewLifecycleOwner) {
			// The ScanPhotoView launch reuses targetRequestCode, and its answer returns through
			// onActivityResult. Destinations not listed here are ignored.
			when (it) {
				is EditPhotoDialogModel.Destination.ScanDetailsView -> dismiss()
				is EditPhotoDialogModel.Destination.ScanPhotoView ->
					startActivityForResult(ActivityScanPhoto.intent(activity = requireActivity(), source = it.source), targetRequestCode)
				is EditPhotoDialogModel.Destination.FailureView -> {
					// The view may already be gone when this event arrives, so the Snackbar is
					// shown only while it exists.
					view?.let { v -> Snackbar.make(v, getString(it.textRes), Snackbar.LENGTH_LONG).show() }
				}
				else -> Unit
			}
		}
	}
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Any result other than RESULT_OK, including cancel, counts as no source chosen. RESULT_OK
		// without an imageUri extra passes null.
		if (resultCode == Activity.RESULT_OK) {
			model.sourceSelected(data?.getParcelableExtra<Uri>("imageUri"))
		} else {
			model.sourceNotSelected()
		}
	}
	private fun onButtonClicked(v: View) {
		when (v.id) {
			R.id.btn_load_from_file -> model.fileRequested()
			R.id.btn_camera -> model.cameraRequested()
			R.id.btn_remove -> model.delRequested()
		}
	}
}
