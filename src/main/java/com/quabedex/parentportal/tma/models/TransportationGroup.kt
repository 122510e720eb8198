/*
 * Groups transportation requests under a title for an expandable recycler list.
 */
package com.quabedex.parentportal.tma.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class TransportationGroup(title: String, items: List<TransportationRequest>?) : ExpandableGroup<TransportationRequest>(title, items)
