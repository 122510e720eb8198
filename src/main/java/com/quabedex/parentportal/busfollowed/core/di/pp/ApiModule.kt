package com.quabedex.parentportal.busfollowed.core.di.pp

import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.services.QuabedexService
import com.quabedex.parentportal.tma.data.service.CommonDataService
import com.quabedex.parentportal.tma.domain.services.CommonService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class ApiModule {

   /**
    * QuabedexService must be bound elsewhere in any component that includes this module. Singleton
    * scope gives every user the same CommonService.
    */
   @Provides
   @Singleton
   fun provideCommonService(
      quabedexService: QuabedexService,
      preference: Preference
   ): CommonService {
      return CommonDataService(quabedexService, preference)
   }
}
