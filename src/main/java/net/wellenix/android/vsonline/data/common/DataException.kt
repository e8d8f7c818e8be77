/*
 * Wraps any throwable as a RepositoryException raised by the data layer.
 */
package net.wellenix.android.vsonline.data.common

import net.wellenix.android.vsonline.domain.common.RepositoryException

class DataException(inner: Throwable) : RepositoryException(inner)
