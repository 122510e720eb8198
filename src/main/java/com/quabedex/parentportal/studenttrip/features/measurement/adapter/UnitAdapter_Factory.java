/*
 * Supplies UnitAdapter instances by passing the MultiLanguageCache from a stored provider to the
 * UnitAdapter constructor.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.adapter;

import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnitAdapter_Factory implements Factory<UnitAdapter> {
    private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

    private UnitAdapter_Factory(Provider<MultiLanguageCache> multiLanguageCacheProvider) {
        this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    }

    /**
     * Queries the provider on every request, so each get() returns a new UnitAdapter, while the
     * cache inside it may be shared.
     */
    @Override
    public UnitAdapter get() {
        return newInstance(multiLanguageCacheProvider.get());
    }

    public static UnitAdapter_Factory create(
            Provider<MultiLanguageCache> multiLanguageCacheProvider) {
        return new UnitAdapter_Factory(multiLanguageCacheProvider);
    }

    public static UnitAdapter newInstance(MultiLanguageCache multiLanguageCache) {
        return new UnitAdapter(multiLanguageCache);
    }
}
