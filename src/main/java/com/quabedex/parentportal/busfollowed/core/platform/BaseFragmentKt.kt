package com.quabedex.parentportal.busfollowed.core.platform
