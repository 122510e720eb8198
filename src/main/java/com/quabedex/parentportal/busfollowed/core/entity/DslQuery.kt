/*
 * Query with a required accept clause; except and sort stay null unless set.
 */
package com.quabedex.parentportal.busfollowed.core.entity

data class DslQuery(
    var accept: DslAccept
) {
    constructor(
        accept: DslAccept,
        except: DslExcept,
        sort: MutableList<DslSortItem>
    ) : this(accept) {
        this.except = except
        this.sort = sort
    }

    /**
     * Body properties stay out of data-class equals and copy.
     */
    var except: DslExcept? = null
    var sort: MutableList<DslSortItem>? = null
}
