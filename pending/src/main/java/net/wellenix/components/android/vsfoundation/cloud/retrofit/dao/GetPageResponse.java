/*
 * Holds one page of alerts plus its page counters, on top of the status fields of BaseResponse,
 * and converts it to and from its serial form with kotlinx.serialization. Encoding runs
 * Companion.serializer() to Serializer.serialize to write$Self, where BaseResponse writes elements
 * 0–2 before this class adds 3–7. Decoding runs Serializer.deserialize, which gathers all eight
 * values and a seen1 bitmask, then calls the marker constructor; that constructor hands elements
 * 0–2 to BaseResponse and keeps only the ones it saw of 3–7. The static childSerializers array
 * supplies the list serializers to write$Self, Serializer.childSerializers and deserialize.
 * Element indices must agree across the descriptor, the decode switch, the seen1 bits and
 * write$Self.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged list of alerts. Elements 0–2 (Status, StatusCode, ValidationResult) belong to
 * BaseResponse, and 3–7 are declared here. Every element is optional and nullable.
 */
@Serializable
public final class GetPageResponse extends BaseResponse {
   /**
    * The static entry point for the serialization library; its serializer() returns the one shared
    * Serializer instance.
    */
   public static final GetPageResponse.Companion Companion = new GetPageResponse.Companion((DefaultConstructorMarker)null);
   /**
    * Stays null when Alerts is missing from the input or arrives as null, so callers must handle
    * null and not only an empty list.
    */
   private final List<Alert> alerts;
   /**
    * The page counters are boxed Integers so that null can mean "not supplied". For example, a
    * response without TotalPages leaves totalPages null rather than 0.
    */
   private final Integer pageLength;
   private final Integer pageNumber;
   private final Integer totalPages;
   private final Integer total;
   /**
    * Serializers for the list-valued elements, indexed by descriptor element. Entries for elements
    * handled by built-in serializers stay null.
    */
   private static final KSerializer[] childSerializers;

   /**
    * Stores each argument as given, and any of them may be null. Unlike the request classes, it
    * does no null checks.
    */
   public GetPageResponse(List<Alert> alerts, Integer pageLength, Integer pageNumber, Integer totalPages, Integer total) {
      this.alerts = alerts;
      this.pageLength = pageLength;
      this.pageNumber = pageNumber;
      this.totalPages = totalPages;
      this.total = total;
   }

   /**
    * BaseResponse writes elements 0–2 first. Each of elements 3–7 is skipped when null unless the
    * encoder is set to write default values.
    */
   public static final void write$Self(GetPageResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // This must run first so the elements reach the encoder in ascending index order, 0–2 before
      // 3–7.
      BaseResponse.write$Self(self, output, serialDesc);
      // Slot 3 of the shared array holds the ArrayListSerializer for Alert. That is the only slot
      // this method reads.
      KSerializer[] serializers = childSerializers;
      boolean encodeAlerts;
      // With default encoding off and alerts null, both tests hold, so the Alerts key is left out.
      // An empty list is not null, so it is still written.
      if (!output.shouldEncodeElementDefault(serialDesc, 3) && self.alerts == null) {
         encodeAlerts = false;
      } else {
         encodeAlerts = true;
      }

      if (encodeAlerts) {
         output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.alerts);
      }

      // This is the same skip rule written inline. A pageLength of 20 is always written. A null
      // pageLength is written as an explicit null only when the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pageLength != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.pageLength);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.pageNumber != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.pageNumber);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.totalPages != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.totalPages);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.total != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.total);
      }

   }

   /**
    * These $annotations methods have empty bodies, so calling them has no effect at runtime.
    */
   public static void getAlerts$annotations() {
   }

   public static void getPageLength$annotations() {
   }

   public static void getPageNumber$annotations() {
   }

   public static void getTotalPages$annotations() {
   }

   public static void getTotal$annotations() {
   }

   /**
    * Returns the stored list instance itself, which may be null.
    */
   public final List<Alert> getAlerts() {
      return this.alerts;
   }

   public final Integer getPageLength() {
      return this.pageLength;
   }

   public final Integer getPageNumber() {
      return this.pageNumber;
   }

   public final Integer getTotal() {
      return this.total;
   }

   public final Integer getTotalPages() {
      return this.totalPages;
   }

   // Applies the default arguments whose bits are set in mask.
   public GetPageResponse(List alerts, Integer pageLength, Integer pageNumber, Integer totalPages, Integer total, int mask, DefaultConstructorMarker marker) {
      // Each set bit swaps its argument for null. For example, mask 6 (2 | 4) nulls pageLength and
      // pageNumber and keeps the other three arguments as passed.
      this(
              (mask & 1) != 0 ? (List)null : alerts,
              (mask & 2) != 0 ? (Integer)null : pageLength,
              (mask & 4) != 0 ? (Integer)null : pageNumber,
              (mask & 8) != 0 ? (Integer)null : totalPages,
              (mask & 16) != 0 ? (Integer)null : total);
   }

   /**
    * Mask 31 sets all five bits, so every field starts null.
    */
   public GetPageResponse() {
      this((List)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, 31, (DefaultConstructorMarker)null);
   }

   static {
      // Slot 2 decodes the ValidationResult list and slot 3 the Alert list. The array length 8
      // matches the descriptor. The other slots stay null because those elements use IntSerializer
      // or StringSerializer directly.
      KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer((KSerializer)ValidationResult.ValidationResultSerializer.INSTANCE), new ArrayListSerializer((KSerializer)Alert.Serializer.INSTANCE), null, null, null, null};
      // Assigned once when the class initializes, before any serializer method can read it.
      childSerializers = serializers;
   }

   // Used by the generated serializer; seen1 marks which fields were read.
   public GetPageResponse(int seen1, String status, Integer statusCode, List<ValidationResult> validationResult, List<Alert> alerts, Integer pageLength, Integer pageNumber, Integer totalPages, Integer total, SerializationConstructorMarker serializationConstructorMarker) {
      // The whole seen1 mask goes to BaseResponse together with elements 0–2, whose bits are 1, 2
      // and 4.
      super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
      // The required-bit mask is 0, so this check never throws: no element is mandatory.
      if ((seen1 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 0, GetPageResponse.Serializer.INSTANCE.getDescriptor());
      }
      // Bits 8 through 128 are elements 3–7. Any element absent from the input leaves its field
      // null, the same value the defaults use.
      if ((seen1 & 8) == 0) {
         this.alerts = null;
      } else {
         this.alerts = alerts;
      }

      // For example, if PageLength was decoded as 25, seen1 contains 16 and 25 is stored. If bit
      // 16 is clear, the field is null even when the argument is not.
      if ((seen1 & 16) == 0) {
         this.pageLength = null;
      } else {
         this.pageLength = pageLength;
      }

      if ((seen1 & 32) == 0) {
         this.pageNumber = null;
      } else {
         this.pageNumber = pageNumber;
      }

      if ((seen1 & 64) == 0) {
         this.totalPages = null;
      } else {
         this.totalPages = totalPages;
      }

      if ((seen1 & 128) == 0) {
         this.total = null;
      } else {
         this.total = total;
      }

   }

   /**
    * A marker-constructor Companion is created once, in the static field of GetPageResponse.
    */
   public static final class Companion {
      public final KSerializer<GetPageResponse> serializer() {
         return (KSerializer)GetPageResponse.Serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * This is a singleton, created in its static block; the private constructor stops any further
    * instances.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final GetPageResponse.Serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer[] childSerializers() {
         // Every slot is wrapped as nullable because each field may be null in the input.
         KSerializer[] serializers = GetPageResponse.childSerializers;
         // The length must equal the descriptor's element count of 8, because slot i describes
         // element i.
         KSerializer[] result = new KSerializer[8];
         result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         result[1] = BuiltinSerializersKt.getNullable(intSerializer);
         // Slots 2 and 3 reuse the list serializers from the outer static array, so the element
         // serializers are defined in one place.
         result[2] = BuiltinSerializersKt.getNullable(serializers[2]);
         result[3] = BuiltinSerializersKt.getNullable(serializers[3]);
         result[4] = BuiltinSerializersKt.getNullable(intSerializer);
         result[5] = BuiltinSerializersKt.getNullable(intSerializer);
         result[6] = BuiltinSerializersKt.getNullable(intSerializer);
         result[7] = BuiltinSerializersKt.getNullable(intSerializer);
         return result;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridge casts the untyped value. A value of any other type fails the cast.
         serialize(encoder, (GetPageResponse)value);
      }

      /**
       * The beginStructure and endStructure calls bracket write$Self so the format can open and
       * close the object around its elements.
       */
      public void serialize(Encoder encoder, GetPageResponse obj) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(obj, "value");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GetPageResponse.write$Self(obj, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the library default is used here.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public GetPageResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = GetPageResponse.childSerializers;
         // When this returns true, the format promises every element in index order, so the reads
         // below skip the index loop altogether.
         boolean sequential = input.decodeSequentially();
         String status = null;
         List alerts;
         Integer total;
         Integer totalPages;
         Integer pageNumber;
         Integer pageLength;
         List validationResult;
         Integer statusCode;
         int seen1;
         if (sequential) {
            // Passing null as the previous value means each element is read fresh.
            status = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            statusCode = (Integer)input.decodeNullableSerializableElement(serialDesc, 1, intSerializer, null);
            validationResult = (List)input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
            alerts = (List)input.decodeNullableSerializableElement(serialDesc, 3, serializers[3], null);
            pageLength = (Integer)input.decodeNullableSerializableElement(serialDesc, 4, intSerializer, null);
            pageNumber = (Integer)input.decodeNullableSerializableElement(serialDesc, 5, intSerializer, null);
            totalPages = (Integer)input.decodeNullableSerializableElement(serialDesc, 6, intSerializer, null);
            total = (Integer)input.decodeNullableSerializableElement(serialDesc, 7, intSerializer, null);
            // Sequential mode reads all eight elements in order, so all eight bits are set: 255 =
            // 2^8 − 1.
            seen1 = 255;
         } else {
            // Starting every value at null means that elements missing from the input remain null.
            total = null;
            totalPages = null;
            pageNumber = null;
            pageLength = null;
            statusCode = null;
            validationResult = null;
            alerts = null;
            seen1 = 0;
            boolean readNext = true;
            while (readNext) {
               // The decoder returns -1 once no elements remain, and that value ends the loop.
               int index = input.decodeElementIndex(serialDesc);
               // Elements may arrive in any order. Each case records its bit in seen1 so the
               // constructor can tell an absent element from an explicit null.
               switch(index) {
               case -1:
                  readNext = false;
                  break;
               case 0:
                  // The current value is passed as the previous one. That is null unless the same
                  // key has already been read.
                  status = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                  seen1 |= 1;
                  break;
               case 1:
                  statusCode = (Integer)input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                  seen1 |= 2;
                  break;
               case 2:
                  validationResult = (List)input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                  seen1 |= 4;
                  break;
               case 3:
                  alerts = (List)input.decodeNullableSerializableElement(serialDesc, 3, serializers[3], alerts);
                  seen1 |= 8;
                  break;
               case 4:
                  pageLength = (Integer)input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, pageLength);
                  seen1 |= 16;
                  break;
               case 5:
                  pageNumber = (Integer)input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, pageNumber);
                  seen1 |= 32;
                  break;
               case 6:
                  totalPages = (Integer)input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, totalPages);
                  seen1 |= 64;
                  break;
               case 7:
                  total = (Integer)input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, total);
                  seen1 |= 128;
                  break;
               // An index outside 0–7 aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // This must pair with the earlier beginStructure, and it runs after both the sequential
         // path and the loop path.
         input.endStructure(serialDesc);
         // The marker constructor, not this method, decides which fields keep decoded values,
         // based on seen1.
         return new GetPageResponse(seen1, status, statusCode, validationResult, alerts, pageLength, pageNumber, totalPages, total, (SerializationConstructorMarker)null);
      }

      static {
         // The instance exists before the descriptor is built because the descriptor holds a
         // reference back to it.
         GetPageResponse.Serializer serializer = new GetPageResponse.Serializer();
         INSTANCE = serializer;
         // The keys are the wire names. Every element is flagged optional, consistent with the
         // zero required-bit mask.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetPageResponse", (GeneratedSerializer)serializer, 8);
         // The order of the addElement calls fixes each index: Status becomes 0 and Total becomes
         // 7.
         serialDescriptor.addElement("Status", true);
         serialDescriptor.addElement("StatusCode", true);
         serialDescriptor.addElement("ValidationResult", true);
         serialDescriptor.addElement("Alerts", true);
         serialDescriptor.addElement("PageLength", true);
         serialDescriptor.addElement("PageNumber", true);
         serialDescriptor.addElement("TotalPages", true);
         serialDescriptor.addElement("Total", true);
         descriptor = serialDescriptor;
      }

      /**
       * Only INSTANCE is ever created.
       */
      private Serializer() {
      }
   }
}
