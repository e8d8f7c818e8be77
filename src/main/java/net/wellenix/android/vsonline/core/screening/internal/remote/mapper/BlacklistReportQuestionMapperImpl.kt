/*
 * Renders a question and its answers as one text block for the report, with the question text as a
 * heading line.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Answer
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Question

@Reusable
internal class BlacklistReportQuestionMapperImpl @Inject constructor(
    private val answerMapper: BlacklistReportFieldAsStringMapper<Answer?>
) : BlacklistReportFieldAsStringMapper<Question> {

    // Question text as a title line, followed by one bulleted line per answer
    override fun Question.transform(): String =
        joinToString { sb ->
            sb.takeNotBlank(text) { title ->
                takeNotEmpty(answerMapper(answers)) { list ->
                    list.joinTo(this, separator = "\n", prefix = "$title\n", transform = { line ->
                        append(prefix)
                        line
                    })
                }
            }
        }

    private companion object {
        /**
         * Inside the joinTo lambda, append(prefix) resolves to this constant, not the named prefix
         * argument, and runs before each line is appended; answers a and b under title T give T,
         * then a bulleted a, then a bulleted b.
         */
        private const val prefix = "\u2022 "
    }
}
