package net.wellenix.android.vsonline.domain.common

/**
 * Цель: Результат успешного завершения операции
 * @param payload возможные данные результата
 */
data class Successful<Payload>(
    val payload: Payload? = null
) : UseCaseResult<Payload>()
