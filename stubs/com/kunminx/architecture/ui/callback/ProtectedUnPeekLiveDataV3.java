/*
 * Stand-in for UnPeek-LiveData's ProtectedUnPeekLiveDataV3: a plain LiveData.
 */
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LiveData;

public class ProtectedUnPeekLiveDataV3<T> extends LiveData<T> {
}
