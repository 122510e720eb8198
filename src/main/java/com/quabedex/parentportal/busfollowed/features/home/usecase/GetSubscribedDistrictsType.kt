/*
 * Source selector for GetSubscribedDistrictsUseCase; NETWORK also needs a non-null query.
 */
package com.quabedex.parentportal.busfollowed.features.home.usecase

enum class GetSubscribedDistrictsType {
	NETWORK,
	DATABASE,
}
