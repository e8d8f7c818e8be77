/*
 * Activity with no layout that starts either the camera or a content picker and waits for the
 * result. It then finishes with the image uri or with a cancel. The chosen source travels in the
 * intent as the enum's name. A camera app may answer with a uri or only with a thumbnail bitmap in
 * the "data" extra; the bitmap is written to a cache file, and that file's uri is returned.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Gets a person photo from the camera or from a file and returns its uri in the "imageUri" extra.
 * A camera photo is stored in the app's cache.
 */
class ActivityScanPhoto : AppCompatActivity() {

    enum class EImageSource { Camera, File }

    companion object {
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_IMAGE_URI = "imageUri"
        private const val REQUEST_IMAGE = 1

        fun intent(activity: Context, source: EImageSource): Intent =
            Intent(activity, ActivityScanPhoto::class.java).putExtra(EXTRA_SOURCE, source.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the request is already out, so starting it again would open a second
        // camera or picker; the pending result still arrives in onActivityResult.
        if (savedInstanceState != null) return

        // A missing extra falls back to File; an unknown name makes valueOf throw.
        val source = intent.getStringExtra(EXTRA_SOURCE)?.let { EImageSource.valueOf(it) } ?: EImageSource.File
        val request = when (source) {
            EImageSource.Camera -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            EImageSource.File -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // If no app can handle the request, the caller gets RESULT_CANCELED at once.
        if (request.resolveActivity(packageManager) != null) {
            startActivityForResult(request, REQUEST_IMAGE)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: a picker returns a uri in data, and it is used as is. A camera that only puts a
        // Bitmap in the extras goes through saveBitmap. Anything else, or a non-OK result, ends as
        // a cancel.
        val uri = if (resultCode == Activity.RESULT_OK) {
            data?.data ?: (data?.extras?.get("data") as? Bitmap)?.let(::saveBitmap)
        } else {
            null
        }
        if (uri != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_IMAGE_URI, uri))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun saveBitmap(bitmap: Bitmap): Uri {
        // The millisecond timestamp gives each capture its own file in cacheDir.
        val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // JPEG at quality 90; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
