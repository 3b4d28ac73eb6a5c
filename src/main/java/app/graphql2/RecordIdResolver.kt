package app.graphql2

import u4.m_2
import u4.q_2
import z4.d_2
import z4.e_2

// Builds cache keys from the record's id fields; argument-based keys are not used.
class RecordIdResolver : e_2() {
    override fun b(field: q_2, variables: m_2.c_2): d_2 = d_2.c

    override fun c(field: q_2, recordSet: Map<String, Any?>): d_2 {

        // programId keys only the digitalClinicalProgram field; otherwise tooltipId outranks uuid.
        if (recordSet.containsKey("programId") && field.m() == "digitalClinicalProgram")
            // Throws if the id is null or not a String.
            return d_2.b.a(recordSet["programId"] as String)

        if (recordSet.containsKey("tooltipId"))
            return d_2.b.a(recordSet["tooltipId"] as String)

        if (recordSet.containsKey("uuid"))
            return d_2.b.a(recordSet["uuid"] as String)

        return d_2.c
    }
}
