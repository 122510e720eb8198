/*
 * Ties the views of the transportation request details layout to typed fields, so screen code can
 * reach each view without doing its own lookups. Screen code calls one of the inflate methods,
 * which inflate R.layout.fragment_transportation_request_details and pass the new root to bind.
 * bind can also be called directly on a view that already holds that layout. bind finds every
 * required child by id, wraps the included no-details subtree in its own binding object, and hands
 * all results to the private constructor, which only stores them. If any id is absent, bind throws
 * instead of returning, so a built object holds every view it looked up; getRoot gives back the
 * top LinearLayout for attaching to a screen.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Generated view binding for {@code R.layout.fragment_transportation_request_details}.
 */
public final class FragmentTransportationRequestDetailsBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to LinearLayout. Unlike every other field it is not found by
     * id: it is the top of the hierarchy that all the lookups search, and outside code reaches it
     * only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * An AppBarLayout found under R.id.toolbar, not a Toolbar. The Toolbar widget is the separate
     * transportationDetailsToolbarBack field, so Toolbar methods have to go through that field,
     * because this one is typed as AppBarLayout.
     */
    public final AppBarLayout toolbar;
    public final Toolbar transportationDetailsToolbarBack;
    public final TextView transportationDetailsStudentNameToolBar;
    public final TextView transportationDetailsBtnArchive;
    public final TextView transportationDetailsStudentNameTitle;
    public final TextView transportationDetailsStudentName;
    public final TextView transportationDetailsSchoolTitle;
    public final TextView transportationDetailsSchoolValue;
    public final TextView transportationDetailsStatus;
    public final TextView transportationDetailsCreateDate;
    public final TextView transportationDetailsTypeTrip;

    // Body
    public final FrameLayout transportationDetailsMain;
    public final CardView transportationDetailsCard;
    public final LinearLayout transportationDetailsBack;
    /**
     * A RelativeLayout found under R.id.main. It is a child somewhere below the root, not the root
     * itself, which is rootView and is returned by getRoot.
     */
    public final RelativeLayout main;
    public final SwipeRefreshLayout detailsTransportationSwipeRefresh;
    public final TextView transportationDetailsPickUpAddressValue;
    public final TextView transportationDetailsDropOffAddressValue;
    public final TextView transportationDetailFromDateTitle;
    public final TextView transportationDetailToDateTitle;
    public final TextView transportationDetailFromDate;
    public final TextView transportationDetailToDate;
    public final View view;
    public final TextView transportationDetailFrequencyTitle;
    public final TextView transportationDetailFrequencyValue;
    public final View view2;
    public final TextView transportationDetailNotes;
    public final LinearLayout transportationDetailCancelRequestMain;
    public final Button transportationDetailCancelRequest;
    public final LinearLayout pickUpAddress;
    public final RelativeLayout viewTwo;
    public final TextView transportationPickUpAddressTitle;
    public final LinearLayout dropOffAddress;
    public final TextView transportationDropOffAddressTitle;
    public final LinearLayout transportationDetailsLoading;
    public final ProgressBar transportationListDetailsProgressBar;
    public final LinearLayout notesDetailsMain;
    public final TextView transportationNotesTitle;

    // Conversation
    public final LinearLayout conversationBoxMain;
    public final NestedScrollView conversationScroll;
    public final RecyclerView conversationListData;
    public final EditText conversationTextEdt;
    public final ImageView transportationConversationSend;
    public final TextView messageNoDataConversation;
    public final RelativeLayout layoutConversation;
    public final TextView loadingConversation;
    public final TextView titleConversation;

    // No transportation details (included layout)
    public final FragmentNoTransportationDetailsBinding noTransportationDetailsLayout;

    /**
     * Private, so instances come only from bind, which both inflate methods end in. It stores each
     * argument in the field of the same name and does no checks of its own, relying on bind having
     * rejected every null first. Its parameter order differs from the order in which bind looks
     * views up. Adding a view therefore means touching the field list, this parameter list, the
     * assignments and the constructor call in bind, keeping each at matching positions.
     */
    private FragmentTransportationRequestDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout toolbar,
            @NonNull Toolbar transportationDetailsToolbarBack,
            @NonNull TextView transportationDetailsStudentNameToolBar,
            @NonNull TextView transportationDetailsBtnArchive,
            @NonNull TextView transportationDetailsStudentNameTitle,
            @NonNull TextView transportationDetailsStudentName,
            @NonNull TextView transportationDetailsSchoolTitle,
            @NonNull TextView transportationDetailsSchoolValue,
            @NonNull TextView transportationDetailsStatus,
            @NonNull TextView transportationDetailsCreateDate,
            @NonNull TextView transportationDetailsTypeTrip,
            @NonNull FrameLayout transportationDetailsMain,
            @NonNull CardView transportationDetailsCard,
            @NonNull LinearLayout transportationDetailsBack,
            @NonNull RelativeLayout main,
            @NonNull SwipeRefreshLayout detailsTransportationSwipeRefresh,
            @NonNull TextView transportationDetailsPickUpAddressValue,
            @NonNull TextView transportationDetailsDropOffAddressValue,
            @NonNull TextView transportationDetailFromDateTitle,
            @NonNull TextView transportationDetailToDateTitle,
            @NonNull TextView transportationDetailFromDate,
            @NonNull TextView transportationDetailToDate,
            @NonNull View view,
            @NonNull TextView transportationDetailFrequencyTitle,
            @NonNull TextView transportationDetailFrequencyValue,
            @NonNull View view2,
            @NonNull TextView transportationDetailNotes,
            @NonNull LinearLayout transportationDetailCancelRequestMain,
            @NonNull Button transportationDetailCancelRequest,
            @NonNull LinearLayout pickUpAddress,
            @NonNull RelativeLayout viewTwo,
            @NonNull TextView transportationPickUpAddressTitle,
            @NonNull LinearLayout dropOffAddress,
            @NonNull TextView transportationDropOffAddressTitle,
            @NonNull LinearLayout transportationDetailsLoading,
            @NonNull ProgressBar transportationListDetailsProgressBar,
            @NonNull LinearLayout notesDetailsMain,
            @NonNull TextView transportationNotesTitle,
            @NonNull LinearLayout conversationBoxMain,
            @NonNull NestedScrollView conversationScroll,
            @NonNull RecyclerView conversationListData,
            @NonNull EditText conversationTextEdt,
            @NonNull ImageView transportationConversationSend,
            @NonNull TextView messageNoDataConversation,
            @NonNull RelativeLayout layoutConversation,
            @NonNull TextView loadingConversation,
            @NonNull TextView titleConversation,
            @NonNull FragmentNoTransportationDetailsBinding noTransportationDetailsLayout) {
        // Assignments only. Every field is final, so each must be set exactly once here or the
        // class does not compile, which catches a forgotten assignment when a view is added.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.transportationDetailsToolbarBack = transportationDetailsToolbarBack;
        this.transportationDetailsStudentNameToolBar = transportationDetailsStudentNameToolBar;
        this.transportationDetailsBtnArchive = transportationDetailsBtnArchive;
        this.transportationDetailsStudentNameTitle = transportationDetailsStudentNameTitle;
        this.transportationDetailsStudentName = transportationDetailsStudentName;
        this.transportationDetailsSchoolTitle = transportationDetailsSchoolTitle;
        this.transportationDetailsSchoolValue = transportationDetailsSchoolValue;
        this.transportationDetailsStatus = transportationDetailsStatus;
        this.transportationDetailsCreateDate = transportationDetailsCreateDate;
        this.transportationDetailsTypeTrip = transportationDetailsTypeTrip;
        this.transportationDetailsMain = transportationDetailsMain;
        this.transportationDetailsCard = transportationDetailsCard;
        this.transportationDetailsBack = transportationDetailsBack;
        this.main = main;
        this.detailsTransportationSwipeRefresh = detailsTransportationSwipeRefresh;
        this.transportationDetailsPickUpAddressValue = transportationDetailsPickUpAddressValue;
        this.transportationDetailsDropOffAddressValue = transportationDetailsDropOffAddressValue;
        this.transportationDetailFromDateTitle = transportationDetailFromDateTitle;
        this.transportationDetailToDateTitle = transportationDetailToDateTitle;
        this.transportationDetailFromDate = transportationDetailFromDate;
        this.transportationDetailToDate = transportationDetailToDate;
        this.view = view;
        this.transportationDetailFrequencyTitle = transportationDetailFrequencyTitle;
        this.transportationDetailFrequencyValue = transportationDetailFrequencyValue;
        this.view2 = view2;
        this.transportationDetailNotes = transportationDetailNotes;
        this.transportationDetailCancelRequestMain = transportationDetailCancelRequestMain;
        this.transportationDetailCancelRequest = transportationDetailCancelRequest;
        this.pickUpAddress = pickUpAddress;
        this.viewTwo = viewTwo;
        this.transportationPickUpAddressTitle = transportationPickUpAddressTitle;
        this.dropOffAddress = dropOffAddress;
        this.transportationDropOffAddressTitle = transportationDropOffAddressTitle;
        this.transportationDetailsLoading = transportationDetailsLoading;
        this.transportationListDetailsProgressBar = transportationListDetailsProgressBar;
        this.notesDetailsMain = notesDetailsMain;
        this.transportationNotesTitle = transportationNotesTitle;
        this.conversationBoxMain = conversationBoxMain;
        this.conversationScroll = conversationScroll;
        this.conversationListData = conversationListData;
        this.conversationTextEdt = conversationTextEdt;
        this.transportationConversationSend = transportationConversationSend;
        this.messageNoDataConversation = messageNoDataConversation;
        this.layoutConversation = layoutConversation;
        this.loadingConversation = loadingConversation;
        this.titleConversation = titleConversation;
        // The included layout is stored as the object FragmentNoTransportationDetailsBinding.bind
        // produced for that subtree, not as the raw View, so callers work with that binding rather
        // than looking inside the subtree themselves.
        this.noTransportationDetailsLayout = noTransportationDetailsLayout;
    }

    /**
     * Returns the same LinearLayout on every call. Every looked-up field lies somewhere inside it,
     * because bind searched only its descendants.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }

    /**
     * Shorthand for inflating with no parent. The root then gets no layout params from a
     * container, which suits callers that attach it themselves or use it as the whole content of a
     * screen.
     */
    @NonNull
    public static FragmentTransportationRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent never reaches the addView call
        // in the other overload.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentTransportationRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root from it, but passes
        // false for attaching. With true, LayoutInflater.inflate would return parent instead of
        // the new root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_transportation_request_details, parent, false);
        // Attaching by hand after inflating gives the same placement as letting the inflater
        // attach, while root keeps pointing at the inflated layout.
        if (attachToParent) parent.addView(root);
        // If a required view is missing, bind throws here, after root may already have been added
        // to parent, so the parent is left holding a view that has no binding.
        return bind(root);
    }

    /**
     * Works on any view that holds this layout, whether it was just inflated or obtained some
     * other way. rootView must be a LinearLayout, or the cast in the final constructor call throws
     * ClassCastException, and that happens only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentTransportationRequestDetailsBinding bind(@NonNull View rootView) {
        // Id of the view currently looked up; reported if it is missing
        int id;
        // The labelled block lets every failed lookup jump to one shared error path with a single
        // break, instead of repeating the throw after each check. The block cannot end normally,
        // because its last statement returns.
        missingId: {
            // Lookups run in this fixed order, sorted by id name, and stop at the first miss. When
            // several ids are absent, only the earliest one in this sequence is reported, and
            // fixing it may reveal the next. New lookups can keep the sort by id name.
            id = R.id.conversationBoxMain;
            // findChildViewById searches the descendants of rootView but not rootView itself. Its
            // generic return type takes the declared type here without a written cast, so an id
            // that belongs to a view of another class throws ClassCastException instead of going
            // to the error path.
            LinearLayout conversationBoxMain = ViewBindings.findChildViewById(rootView, id);
            // Breaking here means no later lookup runs and no binding is built for this root.
            if (conversationBoxMain == null) break missingId;

            id = R.id.conversationListData;
            RecyclerView conversationListData = ViewBindings.findChildViewById(rootView, id);
            if (conversationListData == null) break missingId;

            id = R.id.conversationScroll;
            NestedScrollView conversationScroll = ViewBindings.findChildViewById(rootView, id);
            if (conversationScroll == null) break missingId;

            id = R.id.conversationTextEdt;
            EditText conversationTextEdt = ViewBindings.findChildViewById(rootView, id);
            if (conversationTextEdt == null) break missingId;

            id = R.id.detailsTransportationSwipeRefresh;
            SwipeRefreshLayout detailsTransportationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (detailsTransportationSwipeRefresh == null) break missingId;

            id = R.id.dropOffAddress;
            LinearLayout dropOffAddress = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddress == null) break missingId;

            id = R.id.layoutConversation;
            RelativeLayout layoutConversation = ViewBindings.findChildViewById(rootView, id);
            if (layoutConversation == null) break missingId;

            id = R.id.loadingConversation;
            TextView loadingConversation = ViewBindings.findChildViewById(rootView, id);
            if (loadingConversation == null) break missingId;

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) break missingId;

            id = R.id.messageNoDataConversation;
            TextView messageNoDataConversation = ViewBindings.findChildViewById(rootView, id);
            if (messageNoDataConversation == null) break missingId;

            // Unlike every other id in this method, this one uses underscores, so it does not
            // match its field name noTransportationDetailsLayout. Search for the underscore form
            // when tracing it in layout files.
            id = R.id.no_transportation_details_layout;
            // Typed as plain View, because the root of the included subtree is passed whole to its
            // own binding instead of being stored directly.
            View noTransportationDetails = ViewBindings.findChildViewById(rootView, id);
            if (noTransportationDetails == null) break missingId;
            // Anything FragmentNoTransportationDetailsBinding.bind throws propagates straight out
            // of this method and skips the break path. It also happens before any of the later
            // lookups run.
            FragmentNoTransportationDetailsBinding noTransportationDetailsLayout =
                    FragmentNoTransportationDetailsBinding.bind(noTransportationDetails);

            id = R.id.notesDetailsMain;
            LinearLayout notesDetailsMain = ViewBindings.findChildViewById(rootView, id);
            if (notesDetailsMain == null) break missingId;

            id = R.id.pickUpAddress;
            LinearLayout pickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAddress == null) break missingId;

            id = R.id.titleConversation;
            TextView titleConversation = ViewBindings.findChildViewById(rootView, id);
            if (titleConversation == null) break missingId;

            id = R.id.toolbar;
            AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.transportationConversationSend;
            ImageView transportationConversationSend = ViewBindings.findChildViewById(rootView, id);
            if (transportationConversationSend == null) break missingId;

            id = R.id.transportationDetailCancelRequest;
            Button transportationDetailCancelRequest = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailCancelRequest == null) break missingId;

            id = R.id.transportationDetailCancelRequestMain;
            LinearLayout transportationDetailCancelRequestMain = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailCancelRequestMain == null) break missingId;

            id = R.id.transportationDetailFrequencyTitle;
            TextView transportationDetailFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailFrequencyTitle == null) break missingId;

            id = R.id.transportationDetailFrequencyValue;
            TextView transportationDetailFrequencyValue = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailFrequencyValue == null) break missingId;

            id = R.id.transportationDetailFromDate;
            TextView transportationDetailFromDate = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailFromDate == null) break missingId;

            id = R.id.transportationDetailFromDateTitle;
            TextView transportationDetailFromDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailFromDateTitle == null) break missingId;

            id = R.id.transportationDetailNotes;
            TextView transportationDetailNotes = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailNotes == null) break missingId;

            id = R.id.transportationDetailToDate;
            TextView transportationDetailToDate = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailToDate == null) break missingId;

            id = R.id.transportationDetailToDateTitle;
            TextView transportationDetailToDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailToDateTitle == null) break missingId;

            id = R.id.transportationDetailsBack;
            LinearLayout transportationDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsBack == null) break missingId;

            id = R.id.transportationDetailsBtnArchive;
            TextView transportationDetailsBtnArchive = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsBtnArchive == null) break missingId;

            id = R.id.transportationDetailsCard;
            CardView transportationDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsCard == null) break missingId;

            id = R.id.transportationDetailsCreateDate;
            TextView transportationDetailsCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsCreateDate == null) break missingId;

            id = R.id.transportationDetailsDropOffAddressValue;
            TextView transportationDetailsDropOffAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsDropOffAddressValue == null) break missingId;

            id = R.id.transportationDetailsLoading;
            LinearLayout transportationDetailsLoading = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsLoading == null) break missingId;

            id = R.id.transportationDetailsMain;
            FrameLayout transportationDetailsMain = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsMain == null) break missingId;

            id = R.id.transportationDetailsPickUpAddressValue;
            TextView transportationDetailsPickUpAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsPickUpAddressValue == null) break missingId;

            id = R.id.transportationDetailsSchoolTitle;
            TextView transportationDetailsSchoolTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsSchoolTitle == null) break missingId;

            id = R.id.transportationDetailsSchoolValue;
            TextView transportationDetailsSchoolValue = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsSchoolValue == null) break missingId;

            id = R.id.transportationDetailsStatus;
            TextView transportationDetailsStatus = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsStatus == null) break missingId;

            id = R.id.transportationDetailsStudentName;
            TextView transportationDetailsStudentName = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsStudentName == null) break missingId;

            id = R.id.transportationDetailsStudentNameTitle;
            TextView transportationDetailsStudentNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsStudentNameTitle == null) break missingId;

            id = R.id.transportationDetailsStudentNameToolBar;
            TextView transportationDetailsStudentNameToolBar = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsStudentNameToolBar == null) break missingId;

            id = R.id.transportationDetailsToolbarBack;
            Toolbar transportationDetailsToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsToolbarBack == null) break missingId;

            id = R.id.transportationDetailsTypeTrip;
            TextView transportationDetailsTypeTrip = ViewBindings.findChildViewById(rootView, id);
            if (transportationDetailsTypeTrip == null) break missingId;

            id = R.id.transportationDropOffAddressTitle;
            TextView transportationDropOffAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationDropOffAddressTitle == null) break missingId;

            id = R.id.transportationListDetailsProgressBar;
            ProgressBar transportationListDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (transportationListDetailsProgressBar == null) break missingId;

            id = R.id.transportationNotesTitle;
            TextView transportationNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationNotesTitle == null) break missingId;

            id = R.id.transportationPickUpAddressTitle;
            TextView transportationPickUpAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (transportationPickUpAddressTitle == null) break missingId;

            // view and view2 are looked up as plain View, so the only check on them is that the
            // ids exist, and a widget of any class meets it.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) break missingId;

            // viewTwo, unlike view2, is typed RelativeLayout, so a layout change that turns it
            // into another class fails here with ClassCastException, not at the null check.
            id = R.id.viewTwo;
            RelativeLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) break missingId;

            // Reached only when every lookup has succeeded. The cast is the one place the class of
            // the root is checked. Arguments are passed in constructor order, not lookup order, so
            // each must line up with the parameter of the same meaning: two TextViews swapped here
            // would still compile and would show data in the wrong place.
            return new FragmentTransportationRequestDetailsBinding((LinearLayout) rootView,
                    toolbar, transportationDetailsToolbarBack, transportationDetailsStudentNameToolBar,
                    transportationDetailsBtnArchive, transportationDetailsStudentNameTitle,
                    transportationDetailsStudentName, transportationDetailsSchoolTitle,
                    transportationDetailsSchoolValue, transportationDetailsStatus,
                    transportationDetailsCreateDate, transportationDetailsTypeTrip,
                    transportationDetailsMain,
                    transportationDetailsCard, transportationDetailsBack, main,
                    detailsTransportationSwipeRefresh, transportationDetailsPickUpAddressValue,
                    transportationDetailsDropOffAddressValue, transportationDetailFromDateTitle,
                    transportationDetailToDateTitle, transportationDetailFromDate,
                    transportationDetailToDate, view, transportationDetailFrequencyTitle,
                    transportationDetailFrequencyValue, view2, transportationDetailNotes,
                    transportationDetailCancelRequestMain, transportationDetailCancelRequest,
                    pickUpAddress, viewTwo, transportationPickUpAddressTitle, dropOffAddress,
                    transportationDropOffAddressTitle, transportationDetailsLoading,
                    transportationListDetailsProgressBar, notesDetailsMain,
                    transportationNotesTitle, conversationBoxMain, conversationScroll,
                    conversationListData, conversationTextEdt, transportationConversationSend,
                    messageNoDataConversation, layoutConversation, loadingConversation,
                    titleConversation, noTransportationDetailsLayout);
        }
        // Reached only through a break. The resource name has the form package:type/entry, for
        // example com.quabedex.parentportal:id/main for R.id.main, so the message names the exact
        // missing id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and of both inflate methods get
        // either a complete binding or an exception. NullPointerException is unchecked, so callers
        // are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
