/*
 * Chooses between a module's local and remote versions for Dynamite, using a rule set by mode.
 * selectModule reads the local version through loader.zza and, unless mode 0 settles on it at
 * once, the remote one through loader.zzb, passing true only when the local version is 0. It
 * returns both numbers in a SelectionResult, with selection -1 when local wins and 1 when remote
 * wins.
 */
package app.loader

import android.content.Context

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy

import kotlin.jvm.internal.DefaultConstructorMarker

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult

class ModuleLoader : VersionPolicy {
	/**
	 * Only 0 and 1 have their own branch in selectModule; any other value takes the default
	 * branch. The primary constructor stores the value unchanged.
	 */
	var mode : Int

	constructor(mode: Int) {
		this.mode = mode
	}

	constructor(
		marker: DefaultConstructorMarker?,
		mode: Int,
	) {
		this.mode = mode
		// Only modes 7 to 16 are kept. Any other value, including 0 and 1, becomes 6, which selectModule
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

	public fun <K, V> emptyMap(): PersistentMap<K, V> {
		return persistentHashMapOf<K, V>()
	}

	override fun selectModule(
		context: Context,
		moduleId: String,
		loader: IVersions,
	): SelectionResult {
		when (this.mode) {
			// Mode 0 never asks for the remote version once a local one exists; when both are 0,
			// selection is left unset.
			0 -> {
				val ret = SelectionResult()
				ret.localVersion = loader.zza(context, moduleId)
				if (ret.localVersion != 0) {
					ret.selection = -1
				} else {
					ret.remoteVersion = loader.zzb(context, moduleId, true)
					if (ret.remoteVersion != 0) ret.selection = 1
				}
				return ret
			}
			// A tie goes to local: local 3 and remote 3 gives -1, local 0 and remote 5 gives 1,
			// and both 0 gives 0.
			1 -> {
				val ret = SelectionResult()
				ret.localVersion = loader.zza(context, moduleId)
				if (ret.localVersion != 0) {
					ret.remoteVersion = loader.zzb(context, moduleId, false)
				} else {
					ret.remoteVersion = loader.zzb(context, moduleId, true)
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
				val ret = SelectionResult()
				ret.localVersion = loader.zza(context, moduleId)
				if (ret.localVersion != 0) {
					ret.remoteVersion = loader.zzb(context, moduleId, false)
				} else {
					ret.remoteVersion = loader.zzb(context, moduleId, true)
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

	fun onError(err: Exception) {

	}
}
