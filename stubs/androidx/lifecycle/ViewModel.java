// Stands in for androidx's ViewModel: the base of view models, holding the scope that viewModelScope hands out.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel {
    CoroutineScope scope;
}
