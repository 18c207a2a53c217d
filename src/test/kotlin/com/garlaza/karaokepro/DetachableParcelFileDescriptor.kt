package com.garlaza.karaokepro

import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor
import org.robolectric.util.ReflectionHelpers

/**
 * Plays the device's part in ParcelFileDescriptor.detachFd, which Robolectric's shadow leaves to
 * Android's code (it fails on the host JDK): the raw descriptor is handed to the caller, which then
 * owns it (the sing screen gives it to libPlayerE, which writes the take and closes it). The host's
 * file object forgets it, so neither its close nor its cleaner closes it under the caller.
 * Registered for every test in robolectric.properties.
 */
@Implements(ParcelFileDescriptor::class)
class DetachableParcelFileDescriptor : ShadowParcelFileDescriptor() {
    @Implementation
    protected fun detachFd(): Int {
        // Read first, because the file object's copy is set to -1 below.
        val raw = fd
        val descriptor = fileDescriptor
        // Without this, the file object's cleaner could close the number after garbage collection
        // while the caller still writes to it.
        ReflectionHelpers.callInstanceMethod<Any>(descriptor, "unregisterCleanup")
        ReflectionHelpers.setField(descriptor, "fd", -1)
        return raw
    }
}
