package com.ralvivan;

import android.content.Context;

import com.ralvivan.support.openapi.StBarcodeScanner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * <p>Базовый класс для работы со считывателем штрих-кодов Zebra SE-4750.</p>
 *
 * <p>Реализует интерфейсы {@link BarcodeScannerWorker}, {@link BarcodeImager} и их настройки
 * через абстрактные методы {@link #connectInternal()}, {@link #startInternal()},
 * {@link #stopInternal()}, {@link #disconnectInternal()}, {@link #setParameter(Parameter)},
 * {@link #enableAllCodeTypes()} и {@link #disableAllCodeTypes()}, которые реализуют подклассы.</p>
 *
 * <p>Данный класс реализует паттерн "Шаблонный метод, Template Method"</p>
 */
abstract class ZebraBarcodeImager implements BarcodeScannerWorker, BarcodeImager, BarcodeScanner.Settings, BarcodeImager.Settings {

    /**
     * <p>Минимальное время между сканированиями.</p>
     */
    private static final int MIN_TIME_BETWEEN_SCAN = 0;

    /**
     * <p>Время ожидания штрих-кода в очереди, мс.</p>
     */
    private static final int TIMEOUT = 3000;

    /**
     * <p>Отображает общие кодировки {@link BarcodeScanner.Symbology} с кодировками,
     * поддерживаемыми данным модулем {@link BarcodeImager.Symbology}.</p>
     */
    private static final Map<BarcodeScanner.Symbology, BarcodeImager.Symbology[]> SYMBOLOGIES;

    static {
        // Only MRZ and PDF417 are mapped. PDF417 maps to both the full and the micro variant, so
        // enabling it sends two commands.
        SYMBOLOGIES = new HashMap<BarcodeScanner.Symbology, BarcodeImager.Symbology[]>();
        SYMBOLOGIES.put(BarcodeScanner.Symbology.MRZ, new BarcodeImager.Symbology[] { BarcodeImager.Symbology.OCR_TYPE_B });
        SYMBOLOGIES.put(BarcodeScanner.Symbology.PDF417, new BarcodeImager.Symbology[] { BarcodeImager.Symbology.PDF_417, BarcodeImager.Symbology.MICRO_PDF_417 });
    }

    /**
     * <p>Указывает, был ли проинициализирован данный модуль</p>
     */
    private boolean mIsInitialized;

    /**
     * <p>Буфер для хранения результатов сканирования с длиной очереди 1 элемент.</p>
     *
     * <p>Используется при чтении и записи штрих-кодов.</p>
     */
    private final ArrayBlockingQueue<Barcode> mQueue = new ArrayBlockingQueue<Barcode>(1, true);

    /* ********************************************************************************************
     *
     * <p>Реализация интерфейса {@link BarcodeScannerWorker}.</p>
     *
     *********************************************************************************************/

    @Override
    public final StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelUnknown;
    }

    @Override
    public final WorkerState getState() {
        // The state comes only from the flag that subclasses set through setInitialized.
        // Connecting or disconnecting here does not change it directly.
        return mIsInitialized ? WorkerState.Inited : WorkerState.Uninited;
    }

    @Override
    public final ScanData2 readBarcode() throws InterruptedException {
        return getBarcodeInternal();
    }

    @Override
    public final ScanParams getParams() {
        return null;
    }

    @Override
    public final int getRetryCount() {
        return 0;
    }

    @Override
    public final int getTimeout() {
        return TIMEOUT;
    }

    @Override
    public final boolean init() {
        // Success is judged by the connection state after the call, not by whether connectInternal
        // threw.
        Exceptions.catchBarcodeScannerException(this::connectInternal);
        return isConnected();
    }

    @Override
    public final void uninit() {
        Exceptions.catchBarcodeScannerException(this::disconnectInternal);
    }

    @Override
    public final void startTrigger() {
        Exceptions.catchBarcodeScannerException(this::startInternal);
    }

    @Override
    public final void stopTrigger() {
        Exceptions.catchBarcodeScannerException(this::stopInternal);
    }

    @Override
    public final void clearResults() {
        // Dropping an unread barcode makes the next read wait for a fresh scan instead of
        // returning a stale one.
        if (!mQueue.isEmpty()) mQueue.clear();
    }

    /* ******************
     *
     * <p>Реализация {@link BarcodeImager}</p>
     *
     ********************/

    @Override
    public final boolean isConnected() {
        return getState() == WorkerState.Inited;
    }

    @Override
    public final Barcode getBarcode() throws InterruptedException {
        return getBarcodeInternal();
    }

    @Override
    public BarcodeScanner.Settings getSettings() {
        return this;
    }

    @Override
    public final void connect() throws BarcodeScannerException {
        // A second connect while already connected is skipped. Start, stop and disconnect below
        // are likewise skipped while not connected.
        if (!isConnected()) Commands.execute(this::connectInternal);
    }

    @Override
    public final void startScan() throws BarcodeScannerException {
        ifConnected(ZebraBarcodeImager::startInternal);
    }

    @Override
    public final void stopScan() throws BarcodeScannerException {
        ifConnected(ZebraBarcodeImager::stopInternal);
    }

    @Override
    public final void disconnect() throws BarcodeScannerException {
        // Stop always runs before disconnect, and disconnect still runs if stop throws.
        ifConnected(ZebraBarcodeImager::stopThenDisconnect);
    }

    @Override
    public void setSymbologiesEnabled(boolean enabled) throws BarcodeScannerException {
        Commands.execute(enabled, value -> {
            if (value) enableAllCodeTypes();
            else disableAllCodeTypes();
        });
    }

    @Override
    public final void setSymbologyEnabled(BarcodeScanner.Symbology symbology, boolean enabled) throws BarcodeScannerException {
        // One command is sent per matching imager symbology. PDF417 switches both PDF_417 and
        // MICRO_PDF_417.
        for (final BarcodeImager.Symbology it : BarcodeImager.Symbology.getSuitable(symbology, SYMBOLOGIES::get)) {
            Commands.execute(enabled, it.submit(this));
        }
    }

    @Override
    public final void setTimeoutBetweenScan(int timeoutMillis) throws BarcodeScannerException {
        Commands.execute(timeoutMillis, value -> setParameter(Parameter.newParameter(137, value)));
    }

    @Override
    public final void setSessionTimeout(int timeoutMillis) throws BarcodeScannerException {
        Commands.execute(timeoutMillis, value -> setParameter(Parameter.newParameter(136, value)));
    }

    @Override
    public final void setTriggerMode(BarcodeScanner.TriggerMode triggerMode) throws BarcodeScannerException {
        // The common trigger mode is translated to the imager's numeric code before it is sent.
        Commands.execute(getImagerTriggerMode(triggerMode), value -> setParameter(Parameter.newParameter(138, value)));
    }

    /* ******************
     *
     * <p>Реализация {@link BarcodeImager.Settings}</p>
     *
     ********************/

    @Override
    public final void setupOcrTypeB(boolean enabled) throws BarcodeScannerException {
        // All four parameters are written on every call. Two follow the flag as 1 or 0; the other
        // two are always 4, whether enabling or disabling.
        Commands.execute(enabled, value -> {
            setParameter(Parameter.newParameter(681, value ? 1 : 0));
            setParameter(Parameter.newParameter(685, 4));
            setParameter(Parameter.newParameter(687, 4));
            setParameter(Parameter.newParameter(716, value ? 1 : 0));
        });
    }

    @Override
    public final void setupPdf417(boolean enabled) throws BarcodeScannerException {
        Commands.execute(enabled, value -> setParameter(Parameter.newParameter(15, value ? 1 : 0)));
    }

    @Override
    public final void setupMicroPdf417(boolean enabled) throws BarcodeScannerException {
        Commands.execute(enabled, value -> setParameter(Parameter.newParameter(227, value ? 1 : 0)));
    }

    /**
     * <p>Указывает, что данное устройство проинициализировано и готово к работе.</p>
     *
     * @param value
     * <code>true</code>, если сканирование готово начаться;
     * <code>false</code> - в любом другом случае.
     */
    protected final void setInitialized(boolean value) {
        mIsInitialized = value;
    }

    /**
     * <p>Этот метод получает результаты сканирования штрих-кода, проверяет их и помещает в
     * очередь для последующего чтения</p>
     *
     * @param symbology
     * The id of the symbology that was scanned.
     *
     * @param length
     * The length of the barcode data result.
     *
     * @param data
     * The barcode data byte array.
     */
    protected final void onBarcodeDecoded(int symbology, int length, byte[] data) {
        // Results with no data are dropped. offer never blocks: with capacity 1, a new barcode is
        // discarded while an earlier one is still unread, so the older one wins.
        if (length > 0 && data.length > 0) mQueue.offer(new Barcode(symbology, length, data));
    }

    /* ********************************************************************************************
     *
     * <p>Защищенные и закрытые методы, предназначенные для вызова классом {@link ZebraBarcodeImager} или его
     * подклассами.</p>
     *
     *********************************************************************************************/

    /**
     * <p>Установка параметров, используемых для настройки сканера</p>
     *
     * @param p
     * <p>Номер устанавливаемого параметра и его значение.</p>
     */
    protected abstract void setParameter(Parameter p) throws BarcodeScannerException;

    /**
     * <p>Включение всех поддерживаемых кодировок</p>
     */
    protected abstract void enableAllCodeTypes() throws BarcodeScannerException;

    /**
     * <p>Отключение всех поддерживаемых кодировок</p>
     */
    protected abstract void disableAllCodeTypes() throws BarcodeScannerException;

    /**
     * <p>Соединение со считывателем</p>
     */
    protected abstract void connectInternal() throws BarcodeScannerException;

    /**
     * <p>Включение считывателя</p>
     */
    protected abstract void startInternal() throws BarcodeScannerException;

    /**
     * <p>Остановка считывателя</p>
     */
    protected abstract void stopInternal() throws BarcodeScannerException;

    /**
     * <p>Отсоединение от считывателя</p>
     */
    protected abstract void disconnectInternal() throws BarcodeScannerException;

    private Barcode getBarcodeInternal() throws InterruptedException {
        // Returns null at once when not connected. It also returns null when no barcode arrives
        // within TIMEOUT, 3000 ms.
        return isConnected() ? mQueue.poll(getTimeout(), TimeUnit.MILLISECONDS) : null;
    }

    /**
     * Если считыватель подключен, то выполнить команду.
     *
     * @param body
     * Команда
     *
     * @throws BarcodeScannerException
     * при ошибке выполнения команды
     */
    private void ifConnected(Commands.CommandNoResult<ZebraBarcodeImager> body) throws BarcodeScannerException {
        // When not connected, the command is skipped silently and no exception is raised.
        if (isConnected()) Commands.<ZebraBarcodeImager>execute(this, body);
    }

    /**
     * Because of the finally, disconnect runs even if stopping fails. The stop exception still
     * propagates unless disconnect also throws, in which case the disconnect exception replaces
     * it.
     */
    private void stopThenDisconnect() throws BarcodeScannerException {
        try {
            stopInternal();
        } finally {
            disconnectInternal();
        }
    }

    private static int getImagerTriggerMode(BarcodeScanner.TriggerMode triggerMode) {
        switch (triggerMode) {
            // Any mode not listed, including the default mode, maps to 0.
            case PRESENTATION_MODE: return 7;
            case AUTO_AIM: return 9;
            default:
                return 0;
        }
    }

    static class Factory implements BarcodeImager.Factory {

        @Override
        public BarcodeImager create(Context context) {
            // Both the imager model and the scanner model must match before the module is taken.
            if (BarcodeImagers.getModel() != BarcodeImagers.Model.ZEBRA_SE_4750 || BarcodeScanners.getModel() == com.ralvivan.BarcodeScanners.Model.UNKNOWN)
                throw new IllegalStateException("Unsupported PAD model.");
            // No new object is built here; the module held by the model manager is returned as
            // this type.
            final BarcodeScannerWorker impl = BarcodeModelManager.getInstance(null).getModule();
            if (!(impl instanceof ZebraBarcodeImager))
                throw new IllegalStateException("Unsupported barcode imager model.");
            // Only the ADC subclass receives the context.
            if (impl instanceof ZebraAdcBarcodeImager)
                ((ZebraAdcBarcodeImager) impl).setContext(context);
            return (ZebraBarcodeImager) impl;
        }

    }

    static class Parameter {

        protected final int num;
        protected final int value;

        private Parameter(int number, int value) {
            num = number;
            this.value = value;
        }

        static Parameter newParameter(int number, int value) {
            return new Parameter(number, value);
        }

    }

}
