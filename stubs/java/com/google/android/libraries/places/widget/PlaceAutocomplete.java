// Stand-in for the Google Places SDK for Android (own code): builds the intent that opens the
// autocomplete screen and reads the chosen prediction from its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization;

public final class PlaceAutocomplete {

    static final String EXTRA_INITIAL_QUERY = "places/initial_query";
    static final String EXTRA_PREDICTION = "places/prediction";

    private PlaceAutocomplete() {
    }

    public static AutocompletePrediction getPredictionFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PREDICTION);
    }

    public static final class IntentBuilder {
        private String initialQuery;

        public IntentBuilder() {
        }

        public IntentBuilder setInitialQuery(String query) {
            initialQuery = query;
            return this;
        }

        public IntentBuilder setAutocompleteUiCustomization(AutocompleteUiCustomization customization) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, PlaceAutocompleteActivity.class).putExtra(EXTRA_INITIAL_QUERY, initialQuery);
        }
    }
}
