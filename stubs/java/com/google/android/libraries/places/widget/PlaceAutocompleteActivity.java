// Stand-in for the Google Places SDK for Android (own code): the autocomplete screen. A search
// field and the addresses Android's Geocoder finds for its text; picking one returns it as the
// prediction. A Geocoder failure ends the screen with RESULT_ERROR, going back with RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.PlacesClient;

public class PlaceAutocompleteActivity extends Activity {

    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int RESULT_ERROR = 2;

    private static final int MAX_RESULTS = 5;

    private ArrayAdapter<String> results;
    private String currentQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        ListView list = new ListView(this);
        results = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(results);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent().putExtra(PlaceAutocomplete.EXTRA_PREDICTION,
                    new AutocompletePrediction(results.getItem(position)));
            setResult(RESULT_OK, data);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        query.setText(getIntent().getStringExtra(PlaceAutocomplete.EXTRA_INITIAL_QUERY));
    }

    /** Answers for an older text than the current one are dropped. */
    private void search(String text) {
        currentQuery = text;
        results.clear();
        if (text.isEmpty()) {
            return;
        }
        PlacesClient.findAddresses(this, text, MAX_RESULTS, addresses -> runOnUiThread(() -> {
            if (!text.equals(currentQuery) || addresses == null) {
                return;
            }
            for (Address address : addresses) {
                results.add(PlacesClient.formattedAddress(address));
            }
        }), message -> runOnUiThread(() -> {
            // The error result here carries no intent data, so nothing tells the caller why the
            // lookup failed; the Places SDK's autocomplete screen puts a Status in its error
            // result, which PlaceAutocomplete.getResultStatusFromIntent reads.
            setResult(RESULT_ERROR);
            finish();
        }));
    }
}
