// Stand-in for FlutterBoost's event channel. There is no Dart side: an event sent is handed to the
// listeners registered under its name in this process.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoostPlugin {
    public interface EventListener {
        void onEvent(String name, Map arguments);
    }

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public synchronized void addEventListener(String name, EventListener listener) {
        List<EventListener> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        list.add(listener);
    }

    public synchronized void removeEventListener(String name, EventListener listener) {
        List<EventListener> list = listeners.get(name);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void sendEvent(String name, Map arguments) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(name) ? new ArrayList<>(listeners.get(name)) : new ArrayList<EventListener>();
        }
        for (EventListener l : list) {
            l.onEvent(name, arguments);
        }
    }
}
