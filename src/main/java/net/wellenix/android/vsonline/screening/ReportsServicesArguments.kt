/*
 * Fragment argument setter that stores the given service ids as a string array under the
 * services_ids key.
 */
package net.wellenix.android.vsonline.screening

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ReportsServicesArguments(
    private val services: Collection<String>
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // Assigning a new Bundle replaces any arguments the fragment already had.
        fragment.arguments = Bundle(1).apply {
            putStringArray("services_ids", services.toTypedArray())
        }
    }
}
