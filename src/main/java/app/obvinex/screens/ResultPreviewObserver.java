/*
 * Holds one shared observer whose onChanged casts each value to Resource and does nothing further
 * with it.
 */
package app.obvinex.screens;

import androidx.lifecycle.Observer;

import com.solnorex.breastapp.model.Resource;

public final class ResultPreviewObserver<T> implements Observer {
    public static final ResultPreviewObserver instance;

    static {
        instance = new ResultPreviewObserver();
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
    }
}
