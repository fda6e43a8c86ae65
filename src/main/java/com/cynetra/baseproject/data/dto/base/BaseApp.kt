/*
 * Holds nullable fields that describe an app and turns them into a Parcel and back. writeToParcel
 * and CREATOR.createFromParcel go through the fields in one fixed order. The constructor arguments
 * in the reader must follow that order, because Kotlin evaluates them left to right. Strings and
 * string arrays carry their own null markers, while nullable ints use a flag before the value.
 */
package com.cynetra.baseproject.data.dto.base

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The class is open, so a subclass sent through this CREATOR comes back as a plain BaseApp unless
 * it supplies its own writer and creator.
 */
open class BaseApp(
    var name: String? = null,
    var packageName: String? = null,
    var icon: Drawable? = null,
    var category: String? = null,
    var dataDir: String? = null,
    var minSdkVersion: Int? = null,
    var targetSdkVersion: Int? = null,
    var nativeLibraryDir: String? = null,
    var processName: String? = null,
    var publicSourceDir: String? = null,
    var sourceDir: String? = null,
    var splitNames: Array<String?>? = null,
    var splitPublicSourceDirs: Array<String?>? = null,
    var splitSourceDirs: Array<String?>? = null,
    var storageUuid: UUID? = null,
    var taskAffinity: String? = null,
    var uid: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        // A Drawable can't be written to a Parcel, so the icon is left out and reads back as null.
        parcel.writeValue(null)
        parcel.writeString(category)
        parcel.writeString(dataDir)
        // Nullable ints are written as a presence flag followed by the value
        val minSdk = minSdkVersion
        // For example, a minSdkVersion of 21 writes 1 and then 21, while null writes only the
        // single 0.
        if (minSdk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minSdk)
        }
        val targetSdk = targetSdkVersion
        if (targetSdk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetSdk)
        }
        parcel.writeString(nativeLibraryDir)
        parcel.writeString(processName)
        parcel.writeString(publicSourceDir)
        parcel.writeString(sourceDir)
        // A null array is written as length -1, and createStringArray turns that back into null.
        parcel.writeStringArray(splitNames)
        parcel.writeStringArray(splitPublicSourceDirs)
        parcel.writeStringArray(splitSourceDirs)
        // UUID is Serializable, so it goes through Java serialization, and a null UUID reads back
        // as null.
        parcel.writeSerializable(storageUuid)
        parcel.writeString(taskAffinity)
        val appUid = uid
        if (appUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appUid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseApp> {
        override fun createFromParcel(parcel: Parcel): BaseApp {
            // For each nullable int, the flag read decides whether a second readInt runs. Flag 0
            // gives null without reading a value, which keeps later reads lined up.
            return BaseApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(BaseApp::class.java.classLoader) as Drawable?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArray(),
                parcel.createStringArray(),
                parcel.createStringArray(),
                parcel.readSerializable() as UUID?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BaseApp?> {
            return arrayOfNulls(size)
        }

    }
}
