/*
 * Returns Android's standard Downloads directory type name, not a full path. Any arguments are
 * ignored.
 */
package expo.modules.noutubeview

import android.os.Environment

class DownloadsDirectoryFunction(
) : (Array<Any?>) -> Any? {
	override fun invoke(it: Array<Any?>): Any? {
		return Environment.DIRECTORY_DOWNLOADS
	}
}
