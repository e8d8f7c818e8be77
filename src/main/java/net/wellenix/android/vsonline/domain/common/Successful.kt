package net.wellenix.android.vsonline.domain.common

/**
 * Цель: Результат успешного завершения операции
 * @param payload возможные данные результата
 */
data class Successful<out Payload>(
    val payload: Payload? = null
) : UseCaseResult<Payload>()
