/*
 * Suspending wrapper that reads the feed URL from the first argument and returns fetchFeed's
 * result.
 */
package expo.modules.noutubeview

suspend fun NouTubeViewModule.fetchFeedCoroutine(args: Array<Any?>): Any? {
    val feedUrl = args[0] as String
    return fetchFeed(feedUrl)
}
