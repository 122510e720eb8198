/*
 * Backs the notification inbox screen. It runs five use cases: the paged list, one item's detail,
 * mark as read, delete one and delete all. Each use case reports through either, so a failure goes
 * to handleFailure and a success goes to a handler that posts to a LiveData. Paged list results
 * are grouped by Configs.groupInboxNotification and merged into dataInboxNotification and
 * dataInboxHeaderNotification, which keep growing across calls. numberPage, which this class never
 * changes, decides whether a response is treated as the first load or as an appended page. The use
 * cases are initialized on construction and released in dispose.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.DeleteAllParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteAllInboxUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.DeleteOneInboxUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationDetailUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.GetInboxNotificationsUseCase
import com.quabedex.parentportal.studenttrip.features.notificationInbox.usercase.MarkReadInboxUseCase
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType

import javax.inject.Inject

class InboxNotificationViewModel @Inject constructor(
    private val applicationContext: Context,
    private val multiLanguageCache: MultiLanguageCache,
    private val getInboxNotificationsUseCase: GetInboxNotificationsUseCase,
    private val deleteOneInboxUseCase: DeleteOneInboxUseCase,
    private val deleteAllInboxUseCase: DeleteAllInboxUseCase,
    private val markReadInboxUseCase: MarkReadInboxUseCase,
    private val getInboxNotificationDetailUseCase: GetInboxNotificationDetailUseCase
) : BaseViewModel() {

    /**
     * The caller must set this: at 1 or more, list responses are appended to the cache, and at 0
     * or below they are handled as a first load.
     */
    var numberPage = 0

    /**
     * Grouped rows from every page loaded so far, header rows included; the same list object is
     * posted to inboxNotificationList on each update.
     */
    var dataInboxNotification: MutableList<InboxNotification> = mutableListOf()

    /**
     * Header titles collected so far; the append path reads its last entry, so it must be
     * non-empty whenever numberPage is 1 or more.
     */
    var dataInboxHeaderNotification: MutableList<String> = mutableListOf()

    var inboxNotificationList: MutableLiveData<List<InboxNotification>> = MutableLiveData()

    var totalData: MutableLiveData<Int> = MutableLiveData()

    var deleteOneInbox: MutableLiveData<Boolean> = MutableLiveData()

    var markInbox: MutableLiveData<Boolean> = MutableLiveData()

    var deleteAllInbox: MutableLiveData<Boolean> = MutableLiveData()

    var inboxNotificationDetail: MutableLiveData<InboxNotification> = MutableLiveData()

    /**
     * Each use case initialized here is released by the matching call in dispose.
     */
    init {
        getInboxNotificationsUseCase.init()
        deleteOneInboxUseCase.init()
        deleteAllInboxUseCase.init()
        markReadInboxUseCase.init()
        getInboxNotificationDetailUseCase.init()
    }

    override fun dispose() {
        getInboxNotificationsUseCase.dispose()
        deleteOneInboxUseCase.dispose()
        deleteAllInboxUseCase.dispose()
        markReadInboxUseCase.dispose()
        getInboxNotificationDetailUseCase.dispose()
    }

    /**
     * This String overload runs the detail use case, so its result lands in
     * inboxNotificationDetail rather than in the list.
     */
    fun getInboxNotifications(params: String) =
        getInboxNotificationDetailUseCase(params) {
            it.either(
                this::handleFailure,
                this::handleInboxNotificationDetailSuccess
            )
        }

    private fun handleInboxNotificationDetailSuccess(inboxNotificationSuccess: InboxNotification) {
        Log.e("alert", "inboxNotificationDetail")
        inboxNotificationDetail.setValue(inboxNotificationSuccess)
    }

    /**
     * params is passed on to the success handler so the first-load path can compare
     * params.page.from with the cached row count.
     */
    fun getInboxNotifications(params: InboxParams) =
        getInboxNotificationsUseCase(params) {
            it.either(
                this::handleFailure
            ) { inbox ->
                handleGetInboxNotificationsSuccess(params, inbox)
            }
        }

    /**
     * A success posts the use case's Boolean to markInbox.
     */
    fun markReadInbox(inboxId: String) =
        markReadInboxUseCase(inboxId) {
            it.either(
                this::handleFailure,
                this::handleMarkReadInboxSuccess
            )
        }

    private fun handleMarkReadInboxSuccess(success: Boolean) {
        Log.e("alert", "markReadInboxUseCase")
        markInbox.setValue(success)
    }

    /**
     * A success posts the use case's Boolean to deleteOneInbox.
     */
    fun deleteOneInbox(inboxId: String) =
        deleteOneInboxUseCase(inboxId) {
            it.either(
                this::handleFailure,
                this::handleDeleteOneInboxSuccess
            )
        }

    private fun handleDeleteOneInboxSuccess(deleteSuccess: Boolean) {
        deleteOneInbox.setValue(deleteSuccess)
    }

    /**
     * The result is nullable, so deleteAllInbox can receive null on success.
     */
    fun deleteAllInbox(params: DeleteAllParams) =
        deleteAllInboxUseCase(params) {
            it.either(
                this::handleFailure,
                this::handleDeleteAllInboxSuccess
            )
        }

    private fun handleDeleteAllInboxSuccess(deleteSuccess: Boolean?) {
        deleteAllInbox.setValue(deleteSuccess)
    }

    /**
     * totalData is posted before any early return, so the total updates even when no rows are
     * added.
     */
    private fun handleGetInboxNotificationsSuccess(
        params: InboxParams,
        inboxNotificationEntity: InboxNotificationEntity,
    ) {
        totalData.setValue(inboxNotificationEntity.total)
        if (numberPage >= 1) {
            inboxNotificationEntity.data?.let { notifications ->
                val pair = Configs.groupInboxNotification(
                    applicationContext,
                    notifications,
                    multiLanguageCache
                )
                // If grouping yields no rows, nothing is appended and the list is not re-posted.
                if (pair.second.isEmpty()) return
                val data = mutableListOf<InboxNotification>()
                // A new row whose titleHeader matches the last cached row's header is retyped as
                // DATA. The following filter then drops DATA rows with an empty id. For example,
                // if the cache ends under "Today" and the new page starts with a "Today" row that
                // has an empty id, that row is skipped.
                pair.second.forEach { inboxNotification ->
                    // update header store cacheNotification data
                    if (dataInboxNotification[dataInboxNotification.size - 1].titleHeader == inboxNotification.titleHeader) {
                        inboxNotification.type = ItemType.DATA
                    }
                }
                pair.second.forEach { inboxNotification ->
                    if (!(inboxNotification.type == ItemType.DATA && inboxNotification.id.isEmpty())) {
                        data.add(inboxNotification)
                    }
                }
                dataInboxNotification.addAll(data)

                // The list is posted before the header list is updated.
                inboxNotificationList.setValue(dataInboxNotification)
                if (Configs.groupInboxNotification(
                        applicationContext,
                        notifications,
                        multiLanguageCache
                    ).first.isEmpty()
                ) {
                    return
                }
                Configs.groupInboxNotification(
                    applicationContext,
                    notifications,
                    multiLanguageCache
                ).first.forEach {
                    // Only the last stored header is checked, so only a repeat of it is skipped.
                    // If the last header is "Yesterday" and the new headers are ["Yesterday",
                    // "Older"], only "Older" is added.
                    if (it != dataInboxHeaderNotification[dataInboxHeaderNotification.size - 1]) {
                        dataInboxHeaderNotification.add(it)
                    }
                }
            }
        } else {
            // With null data the list is not posted, though totalData already was.
            val data = inboxNotificationEntity.data ?: return
            if (data.isEmpty()) {
                // An empty first page posts an empty list but leaves both cached lists as they
                // are.
                inboxNotificationList.setValue(emptyList())
            } else {
                //cache
                if (dataInboxNotification.size != params.page.from || Configs.groupInboxNotification(
                        applicationContext,
                        data,
                        multiLanguageCache
                    ).second.isEmpty()
                ) return

                //header
                if (!Configs.groupInboxNotification(
                        applicationContext,
                        data,
                        multiLanguageCache
                    ).first.isEmpty()
                ) {
                    // Headers from this response are appended without checking against those
                    // already stored.
                    dataInboxHeaderNotification.addAll(
                        Configs.groupInboxNotification(
                            applicationContext,
                            data,
                            multiLanguageCache
                        ).first
                    )
                }
                //data
                dataInboxNotification.addAll(
                    Configs.groupInboxNotification(
                        applicationContext,
                        data,
                        multiLanguageCache
                    ).second
                )

                // The posted value is the cached mutable list itself, not a copy.
                inboxNotificationList.setValue(dataInboxNotification)
            }
        }
    }
}
