// Stand-in for the Google Places SDK for Android (own code). The stand-in autocomplete screen has
// one plain look, so nothing is customised.
package com.google.android.libraries.places.widget.model;

public final class AutocompleteUiCustomization {

    private AutocompleteUiCustomization() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AutocompleteUiCustomization build() {
            return new AutocompleteUiCustomization();
        }
    }
}
