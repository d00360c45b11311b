/*
 * LiveData Observer that pairs a ProtectedUnPeekLiveDataV3 with a second Observer. Both are final
 * and set at construction. onChanged receives each new value as a plain Object.
 */
package app.clean.view;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

import io.github.milk.ProtobufUtils;

public final class ObserverWrapper implements Observer {
    public final ProtectedUnPeekLiveDataV3 liveData;
    public final Observer observer;

    public ObserverWrapper(ProtectedUnPeekLiveDataV3 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        observer.onChanged(value);
    }
    static {
        ProtobufUtils.classes3Init1(60);
    }
}
