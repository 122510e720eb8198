/*
 * Holds typed references to the views of the add-schedule transportation layout, so calling code
 * can reach them as fields instead of looking each one up by ID. Creation runs one way. An inflate
 * overload inflates R.layout.fragment_add_schedule_transportation, then bind walks the inflated
 * tree, finds every required view by its ID, and hands them all to the private constructor, which
 * stores them in final fields. If any view is absent, bind stops at the first absent one and
 * throws a NullPointerException naming its resource, so no instance ever exists with a null field.
 * The review section is wrapped in its own nested binding object rather than held as a raw view.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can call getRoot. Every view reference is final and set
 * once in the constructor, so an instance keeps pointing at the views of the tree passed to bind
 * even if that tree is later rearranged.
 */
public final class FragmentAddScheduleTransportationBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot. bind casts the root it
     * receives to LinearLayout, so the layout's top-level element must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view reference below is non-null after construction, because bind abandons the
     * whole tree before calling the constructor if any single lookup returns null. Field names do
     * not always mirror the resource ID spelling; for example, addScheduleAppBar comes from
     * R.id.add_schedule_app_bar.
     */
    @NonNull
    public final TextView addDropOffAddress;

    @NonNull
    public final AppBarLayout addScheduleAppBar;

    @NonNull
    public final TextView addScheduleBack;

    @NonNull
    public final TextView addScheduleDistrictId;

    @NonNull
    public final TextView addScheduleDob;

    @NonNull
    public final TextView addScheduleEndDateLabel;

    @NonNull
    public final TextView addScheduleEndDateRequired;

    @NonNull
    public final RadioButton addScheduleRadioBtnFromSchool;

    /**
     * Despite its name this is a TextView, not a RadioButton, and it is looked up separately from
     * the radio group and its buttons.
     */
    @NonNull
    public final TextView addScheduleRadioBtnRequired;

    @NonNull
    public final RadioButton addScheduleRadioBtnRoundTrip;

    @NonNull
    public final RadioButton addScheduleRadioBtnToSchool;

    /**
     * The group and each of the three RadioButton fields above are looked up independently under
     * the root. The binding itself therefore does not verify that the buttons sit inside this
     * group.
     */
    @NonNull
    public final RadioGroup addScheduleRadioGroupTripType;

    /**
     * One CheckBox per repeat day, each with its own ID, held as separate fields rather than a
     * collection. Code reading the selected days must check each field individually. The names,
     * including addScheduleRepeatCheckBoxWeb, stand exactly as the layout's IDs define them.
     */
    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxFri;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxMon;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxSat;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxSun;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxThur;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxTue;

    @NonNull
    public final CheckBox addScheduleRepeatCheckBoxWeb;

    @NonNull
    public final TextView addScheduleSchoolName;

    @NonNull
    public final TextView addScheduleSelectRepeatDateRequired;

    @NonNull
    public final TextView addScheduleSelectStudent;

    @NonNull
    public final TextView addScheduleStartDateLabel;

    @NonNull
    public final TextView addScheduleStartDateRequired;

    /**
     * Typed as the app's CircleImageView, so the view under R.id.addScheduleStudentImage must be
     * an instance of that class. A view of another class there makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView addScheduleStudentImage;

    @NonNull
    public final LinearLayout addScheduleStudentInfo;

    @NonNull
    public final TextView addScheduleStudentName;

    @NonNull
    public final TextView addScheduleStudentRequired;

    @NonNull
    public final TextView addScheduleTitle;

    @NonNull
    public final Toolbar addScheduleToolbar;

    /**
     * Not a View but a nested binding, built by calling
     * FragmentAddScheduleTransportationReviewBinding.bind on the view found under
     * R.id.add_schedule_transportation_review. The review section's own children are reached
     * through this object's fields, not through this class.
     */
    @NonNull
    public final FragmentAddScheduleTransportationReviewBinding addScheduleTransportationReview;

    @NonNull
    public final TextView addScheduleTvCreateNameTitle;

    @NonNull
    public final TextView addScheduleTvRepeat;

    @NonNull
    public final TextView addScheduleTvReview;

    /**
     * Typed LinearLayout despite its Tv prefix, so it must be treated as a container; the binding
     * offers no text methods on it.
     */
    @NonNull
    public final LinearLayout addScheduleTvScheduleMainAddress;

    @NonNull
    public final TextView addScheduleTvScheduleType;

    @NonNull
    public final TextView addScheduleTvStudentTitle;

    @NonNull
    public final TextView addScheduleTvTripType;

    @NonNull
    public final LinearLayout dropOffAddressGroup;

    @NonNull
    public final TextView dropOffAddressRequired;

    @NonNull
    public final TextView dropOffAddressScheduleTitle;

    @NonNull
    public final TextView dropOffAddressScheduleValue;

    @NonNull
    public final ImageView dropOffScheduleAddressMap;

    @NonNull
    public final LinearLayout layoutFrequency;

    @NonNull
    public final LinearLayout layoutScheduleEndDay;

    @NonNull
    public final LinearLayout layoutScheduleStartDay;

    @NonNull
    public final LinearLayout lnlRepeatEveryWeek;

    /**
     * Found by ID like the other children and distinct from rootView. Scroll operations go through
     * this field, while getRoot returns the outer LinearLayout.
     */
    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final TextView pickUpAndDropOffAddressRequired;

    @NonNull
    public final LinearLayout pickUpAndDropOffAddressSchedule;

    @NonNull
    public final TextView pickUpAndDropOffAddressScheduleTitle;

    @NonNull
    public final TextView pickUpAndDropOffAddressScheduleValue;

    @NonNull
    public final ImageView pickUpAndDropOffScheduleAddressMap;

    /**
     * The start and end dates are each a TextView with a separate ImageView. The binding links
     * neither member of a pair to the other, so any relationship between them must be set up by
     * the code that uses this binding.
     */
    @NonNull
    public final TextView scheduleEndDate;

    @NonNull
    public final ImageView scheduleEndDateCalendar;

    @NonNull
    public final TextView scheduleStartDate;

    @NonNull
    public final ImageView scheduleStartDateCalendar;

    /**
     * Another LinearLayout inside the tree, found by R.id.transportationAddMain. It is a separate
     * reference from the private rootView even though both share the same type.
     */
    @NonNull
    public final LinearLayout transportationAddMain;

    private FragmentAddScheduleTransportationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addDropOffAddress, @NonNull AppBarLayout addScheduleAppBar,
            @NonNull TextView addScheduleBack, @NonNull TextView addScheduleDistrictId,
            @NonNull TextView addScheduleDob, @NonNull TextView addScheduleEndDateLabel,
            @NonNull TextView addScheduleEndDateRequired,
            @NonNull RadioButton addScheduleRadioBtnFromSchool,
            @NonNull TextView addScheduleRadioBtnRequired,
            @NonNull RadioButton addScheduleRadioBtnRoundTrip,
            @NonNull RadioButton addScheduleRadioBtnToSchool,
            @NonNull RadioGroup addScheduleRadioGroupTripType,
            @NonNull CheckBox addScheduleRepeatCheckBoxFri,
            @NonNull CheckBox addScheduleRepeatCheckBoxMon,
            @NonNull CheckBox addScheduleRepeatCheckBoxSat,
            @NonNull CheckBox addScheduleRepeatCheckBoxSun,
            @NonNull CheckBox addScheduleRepeatCheckBoxThur,
            @NonNull CheckBox addScheduleRepeatCheckBoxTue,
            @NonNull CheckBox addScheduleRepeatCheckBoxWeb, @NonNull TextView addScheduleSchoolName,
            @NonNull TextView addScheduleSelectRepeatDateRequired,
            @NonNull TextView addScheduleSelectStudent,
            @NonNull TextView addScheduleStartDateLabel,
            @NonNull TextView addScheduleStartDateRequired,
            @NonNull CircleImageView addScheduleStudentImage,
            @NonNull LinearLayout addScheduleStudentInfo, @NonNull TextView addScheduleStudentName,
            @NonNull TextView addScheduleStudentRequired, @NonNull TextView addScheduleTitle,
            @NonNull Toolbar addScheduleToolbar,
            @NonNull FragmentAddScheduleTransportationReviewBinding addScheduleTransportationReview,
            @NonNull TextView addScheduleTvCreateNameTitle, @NonNull TextView addScheduleTvRepeat,
            @NonNull TextView addScheduleTvReview,
            @NonNull LinearLayout addScheduleTvScheduleMainAddress,
            @NonNull TextView addScheduleTvScheduleType,
            @NonNull TextView addScheduleTvStudentTitle, @NonNull TextView addScheduleTvTripType,
            @NonNull LinearLayout dropOffAddressGroup, @NonNull TextView dropOffAddressRequired,
            @NonNull TextView dropOffAddressScheduleTitle,
            @NonNull TextView dropOffAddressScheduleValue,
            @NonNull ImageView dropOffScheduleAddressMap,
            @NonNull LinearLayout layoutFrequency, @NonNull LinearLayout layoutScheduleEndDay,
            @NonNull LinearLayout layoutScheduleStartDay,
            @NonNull LinearLayout lnlRepeatEveryWeek, @NonNull NestedScrollView mainScrollView,
            @NonNull TextView pickUpAndDropOffAddressRequired,
            @NonNull LinearLayout pickUpAndDropOffAddressSchedule,
            @NonNull TextView pickUpAndDropOffAddressScheduleTitle,
            @NonNull TextView pickUpAndDropOffAddressScheduleValue,
            @NonNull ImageView pickUpAndDropOffScheduleAddressMap,
            @NonNull TextView scheduleEndDate, @NonNull ImageView scheduleEndDateCalendar,
            @NonNull TextView scheduleStartDate, @NonNull ImageView scheduleStartDateCalendar,
            @NonNull LinearLayout transportationAddMain) {
        this.rootView = rootView;
        this.addDropOffAddress = addDropOffAddress;
        this.addScheduleAppBar = addScheduleAppBar;
        this.addScheduleBack = addScheduleBack;
        this.addScheduleDistrictId = addScheduleDistrictId;
        this.addScheduleDob = addScheduleDob;
        this.addScheduleEndDateLabel = addScheduleEndDateLabel;
        this.addScheduleEndDateRequired = addScheduleEndDateRequired;
        this.addScheduleRadioBtnFromSchool = addScheduleRadioBtnFromSchool;
        this.addScheduleRadioBtnRequired = addScheduleRadioBtnRequired;
        this.addScheduleRadioBtnRoundTrip = addScheduleRadioBtnRoundTrip;
        this.addScheduleRadioBtnToSchool = addScheduleRadioBtnToSchool;
        this.addScheduleRadioGroupTripType = addScheduleRadioGroupTripType;
        this.addScheduleRepeatCheckBoxFri = addScheduleRepeatCheckBoxFri;
        this.addScheduleRepeatCheckBoxMon = addScheduleRepeatCheckBoxMon;
        this.addScheduleRepeatCheckBoxSat = addScheduleRepeatCheckBoxSat;
        this.addScheduleRepeatCheckBoxSun = addScheduleRepeatCheckBoxSun;
        this.addScheduleRepeatCheckBoxThur = addScheduleRepeatCheckBoxThur;
        this.addScheduleRepeatCheckBoxTue = addScheduleRepeatCheckBoxTue;
        this.addScheduleRepeatCheckBoxWeb = addScheduleRepeatCheckBoxWeb;
        this.addScheduleSchoolName = addScheduleSchoolName;
        this.addScheduleSelectRepeatDateRequired = addScheduleSelectRepeatDateRequired;
        this.addScheduleSelectStudent = addScheduleSelectStudent;
        this.addScheduleStartDateLabel = addScheduleStartDateLabel;
        this.addScheduleStartDateRequired = addScheduleStartDateRequired;
        this.addScheduleStudentImage = addScheduleStudentImage;
        this.addScheduleStudentInfo = addScheduleStudentInfo;
        this.addScheduleStudentName = addScheduleStudentName;
        this.addScheduleStudentRequired = addScheduleStudentRequired;
        this.addScheduleTitle = addScheduleTitle;
        this.addScheduleToolbar = addScheduleToolbar;
        this.addScheduleTransportationReview = addScheduleTransportationReview;
        this.addScheduleTvCreateNameTitle = addScheduleTvCreateNameTitle;
        this.addScheduleTvRepeat = addScheduleTvRepeat;
        this.addScheduleTvReview = addScheduleTvReview;
        this.addScheduleTvScheduleMainAddress = addScheduleTvScheduleMainAddress;
        this.addScheduleTvScheduleType = addScheduleTvScheduleType;
        this.addScheduleTvStudentTitle = addScheduleTvStudentTitle;
        this.addScheduleTvTripType = addScheduleTvTripType;
        this.dropOffAddressGroup = dropOffAddressGroup;
        this.dropOffAddressRequired = dropOffAddressRequired;
        this.dropOffAddressScheduleTitle = dropOffAddressScheduleTitle;
        this.dropOffAddressScheduleValue = dropOffAddressScheduleValue;
        this.dropOffScheduleAddressMap = dropOffScheduleAddressMap;
        this.layoutFrequency = layoutFrequency;
        this.layoutScheduleEndDay = layoutScheduleEndDay;
        this.layoutScheduleStartDay = layoutScheduleStartDay;
        this.lnlRepeatEveryWeek = lnlRepeatEveryWeek;
        this.mainScrollView = mainScrollView;
        this.pickUpAndDropOffAddressRequired = pickUpAndDropOffAddressRequired;
        this.pickUpAndDropOffAddressSchedule = pickUpAndDropOffAddressSchedule;
        this.pickUpAndDropOffAddressScheduleTitle = pickUpAndDropOffAddressScheduleTitle;
        this.pickUpAndDropOffAddressScheduleValue = pickUpAndDropOffAddressScheduleValue;
        this.pickUpAndDropOffScheduleAddressMap = pickUpAndDropOffScheduleAddressMap;
        this.scheduleEndDate = scheduleEndDate;
        this.scheduleEndDateCalendar = scheduleEndDateCalendar;
        this.scheduleStartDate = scheduleStartDate;
        this.scheduleStartDateCalendar = scheduleStartDateCalendar;
        this.transportationAddMain = transportationAddMain;
    }

    /**
     * Returns the same LinearLayout object that bind received, which is the view callers attach or
     * hand over as the screen's content. It never inflates or looks anything up again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, the inflater has nothing to
     * build the root's LayoutParams from, so a caller that later adds the root to a container must
     * supply suitable LayoutParams itself.
     */
    @NonNull
    public static FragmentAddScheduleTransportationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The parent is null here, so attachToParent has to be false; true would reach
        // parent.addView on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches afterward with addView when requested.
     * This way the value returned by the inflater is the layout's own root rather than the parent,
     * and bind receives that root. Passing a parent with attachToParent false still lets the
     * inflater build LayoutParams from it. When attachToParent is true, parent must be non-null,
     * because parent.addView is called directly.
     */
    @NonNull
    public static FragmentAddScheduleTransportationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_schedule_transportation, parent, false);
        // Attachment happens before bind. If bind then throws for a missing view, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All view lookup and validation is delegated to bind, so a missing view surfaces from
        // this overload as the NullPointerException thrown there.
        return bind(root);
    }

    /**
     * Accepts an already-inflated tree, so it also serves callers that hold a view of this layout
     * obtained some other way. It checks each ID against the views under rootView and builds the
     * nested review binding on the way. Only after every lookup succeeds does it construct the
     * instance, casting rootView to LinearLayout for the constructor.
     */
    @NonNull
    public static FragmentAddScheduleTransportationBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by ID.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call with break. The
        // block otherwise ends in a return, so the code after it is reached only through such a
        // break. id is assigned just before each lookup, so at a break it holds the ID that was
        // not found.
        missingId: {
            // Lookups run in alphabetical order of field name, and that order affects nothing but
            // which ID gets reported when several are missing. Example: if both addScheduleDob and
            // scheduleEndDate were absent, id would be R.id.addScheduleDob at the break, because
            // that check comes first, and scheduleEndDate would never be looked up.
            id = R.id.addDropOffAddress;
            TextView addDropOffAddress = ViewBindings.findChildViewById(rootView, id);
            if (addDropOffAddress == null) {
                break missingId;
            }

            // The resource name uses underscores while the local and the field are camelCase.
            // Renaming the resource in the layout means this R.id reference must change too, or it
            // no longer compiles.
            id = R.id.add_schedule_app_bar;
            AppBarLayout addScheduleAppBar = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleAppBar == null) {
                break missingId;
            }

            id = R.id.addScheduleBack;
            TextView addScheduleBack = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleBack == null) {
                break missingId;
            }

            id = R.id.addScheduleDistrictId;
            TextView addScheduleDistrictId = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleDistrictId == null) {
                break missingId;
            }

            id = R.id.addScheduleDob;
            TextView addScheduleDob = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleDob == null) {
                break missingId;
            }

            id = R.id.addScheduleEndDateLabel;
            TextView addScheduleEndDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleEndDateLabel == null) {
                break missingId;
            }

            id = R.id.addScheduleEndDateRequired;
            TextView addScheduleEndDateRequired = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleEndDateRequired == null) {
                break missingId;
            }

            // The radio buttons and their group are each located directly under rootView rather
            // than through the group. Their nesting in the layout can therefore change without
            // affecting this code, as long as every ID remains somewhere in the tree.
            id = R.id.addScheduleRadioBtnFromSchool;
            RadioButton addScheduleRadioBtnFromSchool = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRadioBtnFromSchool == null) {
                break missingId;
            }

            id = R.id.addScheduleRadioBtnRequired;
            TextView addScheduleRadioBtnRequired = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRadioBtnRequired == null) {
                break missingId;
            }

            id = R.id.addScheduleRadioBtnRoundTrip;
            RadioButton addScheduleRadioBtnRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRadioBtnRoundTrip == null) {
                break missingId;
            }

            id = R.id.addScheduleRadioBtnToSchool;
            RadioButton addScheduleRadioBtnToSchool = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRadioBtnToSchool == null) {
                break missingId;
            }

            id = R.id.addScheduleRadioGroupTripType;
            RadioGroup addScheduleRadioGroupTripType = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRadioGroupTripType == null) {
                break missingId;
            }

            // The seven day checkboxes are checked in name order, with Fri before Mon. A layout
            // missing several days reports the alphabetically first one, not the first weekday.
            id = R.id.addScheduleRepeatCheckBoxFri;
            CheckBox addScheduleRepeatCheckBoxFri = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxFri == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxMon;
            CheckBox addScheduleRepeatCheckBoxMon = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxMon == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxSat;
            CheckBox addScheduleRepeatCheckBoxSat = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxSat == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxSun;
            CheckBox addScheduleRepeatCheckBoxSun = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxSun == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxThur;
            CheckBox addScheduleRepeatCheckBoxThur = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxThur == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxTue;
            CheckBox addScheduleRepeatCheckBoxTue = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxTue == null) {
                break missingId;
            }

            id = R.id.addScheduleRepeatCheckBoxWeb;
            CheckBox addScheduleRepeatCheckBoxWeb = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleRepeatCheckBoxWeb == null) {
                break missingId;
            }

            id = R.id.addScheduleSchoolName;
            TextView addScheduleSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleSchoolName == null) {
                break missingId;
            }

            id = R.id.addScheduleSelectRepeatDateRequired;
            TextView addScheduleSelectRepeatDateRequired = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleSelectRepeatDateRequired == null) {
                break missingId;
            }

            id = R.id.addScheduleSelectStudent;
            TextView addScheduleSelectStudent = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleSelectStudent == null) {
                break missingId;
            }

            id = R.id.addScheduleStartDateLabel;
            TextView addScheduleStartDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStartDateLabel == null) {
                break missingId;
            }

            id = R.id.addScheduleStartDateRequired;
            TextView addScheduleStartDateRequired = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStartDateRequired == null) {
                break missingId;
            }

            // findChildViewById infers its result type from the variable. If the view with this ID
            // is not a CircleImageView, the assignment throws ClassCastException before the null
            // check runs. The same holds for every typed lookup in this method.
            id = R.id.addScheduleStudentImage;
            CircleImageView addScheduleStudentImage = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStudentImage == null) {
                break missingId;
            }

            id = R.id.addScheduleStudentInfo;
            LinearLayout addScheduleStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStudentInfo == null) {
                break missingId;
            }

            id = R.id.addScheduleStudentName;
            TextView addScheduleStudentName = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStudentName == null) {
                break missingId;
            }

            id = R.id.addScheduleStudentRequired;
            TextView addScheduleStudentRequired = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleStudentRequired == null) {
                break missingId;
            }

            id = R.id.addScheduleTitle;
            TextView addScheduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTitle == null) {
                break missingId;
            }

            id = R.id.add_schedule_toolbar;
            Toolbar addScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleToolbar == null) {
                break missingId;
            }

            // Held as a plain View because it is passed on to the review binding's own bind rather
            // than stored directly.
            id = R.id.add_schedule_transportation_review;
            View addScheduleTransportationReview = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTransportationReview == null) {
                break missingId;
            }
            // The nested binding is built immediately, before the remaining lookups. Any exception
            // from the nested bind propagates from this line, and the lookups after it never run.
            FragmentAddScheduleTransportationReviewBinding binding_addScheduleTransportationReview = FragmentAddScheduleTransportationReviewBinding.bind(addScheduleTransportationReview);

            id = R.id.addScheduleTvCreateNameTitle;
            TextView addScheduleTvCreateNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvCreateNameTitle == null) {
                break missingId;
            }

            id = R.id.addScheduleTvRepeat;
            TextView addScheduleTvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvRepeat == null) {
                break missingId;
            }

            id = R.id.addScheduleTvReview;
            TextView addScheduleTvReview = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvReview == null) {
                break missingId;
            }

            id = R.id.addScheduleTvScheduleMainAddress;
            LinearLayout addScheduleTvScheduleMainAddress = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvScheduleMainAddress == null) {
                break missingId;
            }

            id = R.id.addScheduleTvScheduleType;
            TextView addScheduleTvScheduleType = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvScheduleType == null) {
                break missingId;
            }

            id = R.id.addScheduleTvStudentTitle;
            TextView addScheduleTvStudentTitle = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvStudentTitle == null) {
                break missingId;
            }

            id = R.id.addScheduleTvTripType;
            TextView addScheduleTvTripType = ViewBindings.findChildViewById(rootView, id);
            if (addScheduleTvTripType == null) {
                break missingId;
            }

            id = R.id.dropOffAddressGroup;
            LinearLayout dropOffAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddressGroup == null) {
                break missingId;
            }

            id = R.id.dropOffAddressRequired;
            TextView dropOffAddressRequired = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddressRequired == null) {
                break missingId;
            }

            id = R.id.dropOffAddressScheduleTitle;
            TextView dropOffAddressScheduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddressScheduleTitle == null) {
                break missingId;
            }

            id = R.id.dropOffAddressScheduleValue;
            TextView dropOffAddressScheduleValue = ViewBindings.findChildViewById(rootView, id);
            if (dropOffAddressScheduleValue == null) {
                break missingId;
            }

            id = R.id.dropOffScheduleAddressMap;
            ImageView dropOffScheduleAddressMap = ViewBindings.findChildViewById(rootView, id);
            if (dropOffScheduleAddressMap == null) {
                break missingId;
            }

            // Another underscore-style resource name mapped to a camelCase field; the same rename
            // rule as for the app bar applies.
            id = R.id.layout_frequency;
            LinearLayout layoutFrequency = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrequency == null) {
                break missingId;
            }

            id = R.id.layoutScheduleEndDay;
            LinearLayout layoutScheduleEndDay = ViewBindings.findChildViewById(rootView, id);
            if (layoutScheduleEndDay == null) {
                break missingId;
            }

            id = R.id.layoutScheduleStartDay;
            LinearLayout layoutScheduleStartDay = ViewBindings.findChildViewById(rootView, id);
            if (layoutScheduleStartDay == null) {
                break missingId;
            }

            id = R.id.lnlRepeatEveryWeek;
            LinearLayout lnlRepeatEveryWeek = ViewBindings.findChildViewById(rootView, id);
            if (lnlRepeatEveryWeek == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.pickUpAndDropOffAddressRequired;
            TextView pickUpAndDropOffAddressRequired = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndDropOffAddressRequired == null) {
                break missingId;
            }

            id = R.id.pickUpAndDropOffAddressSchedule;
            LinearLayout pickUpAndDropOffAddressSchedule = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndDropOffAddressSchedule == null) {
                break missingId;
            }

            id = R.id.pickUpAndDropOffAddressScheduleTitle;
            TextView pickUpAndDropOffAddressScheduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndDropOffAddressScheduleTitle == null) {
                break missingId;
            }

            id = R.id.pickUpAndDropOffAddressScheduleValue;
            TextView pickUpAndDropOffAddressScheduleValue = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndDropOffAddressScheduleValue == null) {
                break missingId;
            }

            id = R.id.pickUpAndDropOffScheduleAddressMap;
            ImageView pickUpAndDropOffScheduleAddressMap = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndDropOffScheduleAddressMap == null) {
                break missingId;
            }

            id = R.id.scheduleEndDate;
            TextView scheduleEndDate = ViewBindings.findChildViewById(rootView, id);
            if (scheduleEndDate == null) {
                break missingId;
            }

            id = R.id.scheduleEndDateCalendar;
            ImageView scheduleEndDateCalendar = ViewBindings.findChildViewById(rootView, id);
            if (scheduleEndDateCalendar == null) {
                break missingId;
            }

            id = R.id.scheduleStartDate;
            TextView scheduleStartDate = ViewBindings.findChildViewById(rootView, id);
            if (scheduleStartDate == null) {
                break missingId;
            }

            id = R.id.scheduleStartDateCalendar;
            ImageView scheduleStartDateCalendar = ViewBindings.findChildViewById(rootView, id);
            if (scheduleStartDateCalendar == null) {
                break missingId;
            }

            // Last check in the block. Reaching the return below means every lookup found a
            // non-null view of the expected type.
            id = R.id.transportationAddMain;
            LinearLayout transportationAddMain = ViewBindings.findChildViewById(rootView, id);
            if (transportationAddMain == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. A root that is not a LinearLayout
            // therefore fails with ClassCastException only once every child has been found. The
            // nested binding, not the raw review View, fills its parameter slot, and the arguments
            // must stay in the constructor's parameter order.
            return new FragmentAddScheduleTransportationBinding((LinearLayout) rootView, addDropOffAddress,
                    addScheduleAppBar, addScheduleBack, addScheduleDistrictId, addScheduleDob,
                    addScheduleEndDateLabel, addScheduleEndDateRequired,
                    addScheduleRadioBtnFromSchool, addScheduleRadioBtnRequired,
                    addScheduleRadioBtnRoundTrip, addScheduleRadioBtnToSchool,
                    addScheduleRadioGroupTripType, addScheduleRepeatCheckBoxFri,
                    addScheduleRepeatCheckBoxMon, addScheduleRepeatCheckBoxSat,
                    addScheduleRepeatCheckBoxSun, addScheduleRepeatCheckBoxThur,
                    addScheduleRepeatCheckBoxTue, addScheduleRepeatCheckBoxWeb,
                    addScheduleSchoolName, addScheduleSelectRepeatDateRequired,
                    addScheduleSelectStudent, addScheduleStartDateLabel,
                    addScheduleStartDateRequired, addScheduleStudentImage, addScheduleStudentInfo,
                    addScheduleStudentName, addScheduleStudentRequired, addScheduleTitle,
                    addScheduleToolbar, binding_addScheduleTransportationReview,
                    addScheduleTvCreateNameTitle, addScheduleTvRepeat, addScheduleTvReview,
                    addScheduleTvScheduleMainAddress, addScheduleTvScheduleType,
                    addScheduleTvStudentTitle, addScheduleTvTripType, dropOffAddressGroup,
                    dropOffAddressRequired, dropOffAddressScheduleTitle,
                    dropOffAddressScheduleValue, dropOffScheduleAddressMap, layoutFrequency,
                    layoutScheduleEndDay, layoutScheduleStartDay, lnlRepeatEveryWeek, mainScrollView,
                    pickUpAndDropOffAddressRequired, pickUpAndDropOffAddressSchedule,
                    pickUpAndDropOffAddressScheduleTitle, pickUpAndDropOffAddressScheduleValue,
                    pickUpAndDropOffScheduleAddressMap, scheduleEndDate, scheduleEndDateCalendar,
                    scheduleStartDate, scheduleStartDateCalendar, transportationAddMain);
        }
        // Reached only through a break, so id is the resource that was not found. getResourceName
        // turns the integer into its full package:type/entry name, for example one ending in
        // id/addScheduleDob, which makes the message readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract. The inflate
        // overloads do not catch it, so it reaches their callers unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
