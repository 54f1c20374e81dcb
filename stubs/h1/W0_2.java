// Stands in for the measurement SDK's shrunk interface of the calls an analytics bridge forwards.
package h1;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface W0_2 {
    void a(String origin, String name, Bundle params);

    int b(String origin);

    void c(String origin, String name, Bundle params);

    void d(Bundle bundle);

    void e(String id);

    String f();

    long g();

    String h();

    List i(String origin, String name);

    void j(String id);

    Map k(String origin, String name, boolean includeInternal);

    String l();

    String m();
}
