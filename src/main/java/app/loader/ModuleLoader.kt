package app.loader

import android.content.Context

import com.google.android.gms.dynamite.a_2
import com.google.android.gms.dynamite.b_2

import k8.g_2

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

import listener.ErrorListener

import selection.VersionSelection

class ModuleLoader : b_2, ErrorListener {
	var mode : Int

	constructor(mode: Int) {
		this.mode = mode
	}

	constructor(
		ctx: g_2,
		mode: Int,
	) {
		this.mode = mode
		// Only modes 7 to 16 are kept. Any other value, including 0 and 1, becomes 6, which g
		// handles in its default branch.
		this.mode = when (mode) {
			7 -> 7
			8 -> 8
			9 -> 9
			10 -> 10
			11 -> 11
			12 -> 12
			13 -> 13
			14 -> 14
			15 -> 15
			16 -> 16
			else -> 6
		}
	}

	public fun <K, V> emptyMap(): PersistentHashMap<K, V> {
		@Suppress("UNCHECKED_CAST")
		val instance = PersistentHashMap.EMPTY as PersistentHashMap<K, V>
		return instance
	}

	override fun g(
		context: Context,
		moduleId: String,
		loader: a_2,
	): VersionSelection {
		// A version of 0 counts as not found. Mode 0 asks for a remote version only when there is
		// no local one. Mode 1 prefers local on a tie, and every other mode prefers remote on a
		// tie.
		when (this.mode) {
			0 -> {
				val ret = VersionSelection(1)
				ret.localVersion = loader.b(context, moduleId)
				if (ret.localVersion != 0) {
					ret.selection = -1
				} else {
					// The last argument is true only when no local version exists. If both
					// versions are 0, selection is not set here.
					ret.remoteVersion = loader.c(context, moduleId, true)
					if (ret.remoteVersion != 0) ret.selection = 1
				}
				return ret
			}
			1 -> {
				val ret = VersionSelection(1)
				ret.localVersion = loader.b(context, moduleId)
				if (ret.localVersion != 0) {
					ret.remoteVersion = loader.c(context, moduleId, false)
				} else {
					ret.remoteVersion = loader.c(context, moduleId, true)
				}
				if (ret.localVersion != 0 || ret.remoteVersion != 0) {
					if (ret.localVersion >= ret.remoteVersion) {
						ret.selection = -1
					} else {
						ret.selection = 1
					}
				} else {
					ret.selection = 0
				}
				return ret
			}
			else -> {
				val ret = VersionSelection(1)
				ret.localVersion = loader.b(context, moduleId)
				if (ret.localVersion != 0) {
					ret.remoteVersion = loader.c(context, moduleId, false)
				} else {
					ret.remoteVersion = loader.c(context, moduleId, true)
				}
				if (ret.localVersion != 0 || ret.remoteVersion != 0) {
					if (ret.remoteVersion >= ret.localVersion) {
						ret.selection = 1
					} else {
						ret.selection = -1
					}
				} else {
					ret.selection = 0
				}
				return ret
			}
		}
	}

	override fun onError(err: Exception) {

	}
}
