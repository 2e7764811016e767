package gjmm.global.mami.model2.Course.liveDataBus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于LiveData的事件总线: one MutableLiveData per key, shared by every sender and observer.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
