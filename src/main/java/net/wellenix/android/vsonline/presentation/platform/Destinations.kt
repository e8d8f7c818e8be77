/*
 * Holds two shared controllers, one calling issueView and one calling loadingView on a
 * destination, plus a helper that hands a destination to a controller's process.
 */
package net.wellenix.android.vsonline.presentation.platform

val issueViewDestination: DestinationController<in IssueViewDestination> =
    DestinationController<IssueViewDestination> { destination -> destination.issueView() }

val loadingViewDestination: DestinationController<in LoadingViewDestination> =
    DestinationController<LoadingViewDestination> { destination -> destination.loadingView() }

val <T : Destination> T.destinationObserver inline get() = { controller: DestinationController<in T> -> controller.process(this) }
