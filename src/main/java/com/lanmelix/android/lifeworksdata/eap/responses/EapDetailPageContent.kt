package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep
import com.lanmelix.android.lifeworksdata.eap.deserializer.EapContentItemDetailDeserializer
import lf.b_2

/**
 * article uses EapContentItemDetailDeserializer; relatedArticles stays null, not empty, when
 * absent.
 */
@Keep
data class EapDetailPageContent(
    @b_2(EapContentItemDetailDeserializer::class)
    val article: EapContentItemDetail?,
    val relatedArticles: List<EapContentItemBasic>?,
)
