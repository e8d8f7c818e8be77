/*
 * Describes the body of a paged search request: a page number, a page length and an optional
 * search string, layered on the account fields that AccountHeader carries. Objects are built
 * either directly from an IAccountHeader or by the nested Serializer, which handles ten elements:
 * indices 0 to 6 belong to the header and 7 to 9 to this class. Writing goes from
 * Serializer.serialize into write$Self, which lets AccountHeader emit its elements before this
 * class adds its own three. Reading collects the elements plus a seen1 bit mask and passes both to
 * the deserializing constructor, which checks that the required elements were present.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import fh.AccountHeaderDefault;
import fh.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Companion.serializer() returns Serializer.INSTANCE, so every caller shares one serializer and
 * one descriptor.
 */
@Serializable
public final class GetPageRequest extends AccountHeader {
   public static final GetPageRequest.Companion Companion = new GetPageRequest.Companion((DefaultConstructorMarker)null);
   private final int pageNumber;
   private final int pageLength;
   private final String search;
   /**
    * Held apart from the values AccountHeader decodes; a deserialized request never carries
    * decoded header data here, only AccountHeaderDefault.INSTANCE.
    */
   private final IAccountHeader header;

   /**
    * header must be non-null or checkNotNullParameter throws. search may be null, and is then left
    * out on output unless the encoder asks for defaults.
    */
   public GetPageRequest(int pageNumber, int pageLength, String search, IAccountHeader header) {
      super(header);
      Intrinsics.checkNotNullParameter(header, "header");
      this.pageNumber = pageNumber;
      this.pageLength = pageLength;
      this.search = search;
      this.header = header;
   }

   /**
    * Order matters: the superclass writes elements 0 to 6 first, so the indices here continue at
    * 7, matching childSerializers and the descriptor.
    */
   public static final void write$Self(GetPageRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      AccountHeader.write$Self(self, output, serialDesc);
      output.encodeIntElement(serialDesc, 7, self.pageNumber);
      output.encodeIntElement(serialDesc, 8, self.pageLength);
      boolean encodeSearch;
      // Search is skipped only when it is null and the format does not ask for defaults. For
      // example, search = null with default encoding off writes nothing at index 9, while search =
      // "abc" is always written.
      if (!output.shouldEncodeElementDefault(serialDesc, 9) && self.search == null) {
         encodeSearch = false;
      } else {
         encodeSearch = true;
      }

      if (encodeSearch) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.search);
      }

   }

   // Used by the generated serializer; seen1 marks which fields were read.
   public GetPageRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, int pageNumber, int pageLength, String search, SerializationConstructorMarker serializationConstructorMarker) {
      super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
      // 384 is bits 7 and 8 (128 + 256), PageNumber and PageLength. If seen1 = 127 (only header
      // elements read), 127 & 384 = 0 and the missing-field exception is thrown against this
      // descriptor.
      if (384 != (seen1 & 384)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 384, GetPageRequest.Serializer.INSTANCE.getDescriptor());
      }
      this.pageNumber = pageNumber;
      this.pageLength = pageLength;
      // Bit 9 (512) marks Search; when that bit is clear the field becomes null, whatever value
      // was passed in.
      if ((seen1 & 512) == 0) {
         this.search = null;
      } else {
         this.search = search;
      }

      // header is not among the ten serial elements, so it is set to the default instance here on
      // every decode.
      this.header = AccountHeaderDefault.INSTANCE;
   }

   public static void getPageNumber$annotations() {
   }

   public static void getPageLength$annotations() {
   }

   public static void getSearch$annotations() {
   }

   private static void getHeader$annotations() {
   }

   public final int getPageLength() {
      return this.pageLength;
   }

   public final int getPageNumber() {
      return this.pageNumber;
   }

   public final String getSearch() {
      return this.search;
   }

   // Applies the default arguments whose bits are set in mask.
   public GetPageRequest(int pageNumber, int pageLength, String search, IAccountHeader header, int mask, DefaultConstructorMarker marker) {
      // For example, mask = 12 (4 + 8) turns search into null and header into
      // AccountHeaderDefault.INSTANCE, while mask = 0 passes all four arguments through unchanged.
      this(pageNumber, pageLength, (mask & 4) != 0 ? null : search, (mask & 8) != 0 ? AccountHeaderDefault.INSTANCE : header);
   }

   /**
    * Stateless singleton that maps GetPageRequest to and from any kotlinx.serialization format,
    * using the ten-element descriptor built in the static block.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final GetPageRequest.Serializer INSTANCE;
      private static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer[] childSerializers() {
         // Array index equals element index in the descriptor, so these slots must stay aligned
         // with the addElement order. Slot 9 is wrapped as nullable because Search may be null.
         KSerializer[] serializers = new KSerializer[10];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = stringSerializer;
         serializers[3] = stringSerializer;
         serializers[4] = stringSerializer;
         serializers[5] = stringSerializer;
         serializers[6] = BooleanSerializer.INSTANCE;
         serializers[8] = serializers[7] = IntSerializer.INSTANCE;
         serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GetPageRequest)value);
      }

      /**
       * beginStructure and endStructure must bracket write$Self so the format can open and close
       * the object around its elements.
       */
      public void serialize(Encoder encoder, GetPageRequest obj) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(obj, "value");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GetPageRequest.write$Self(obj, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public GetPageRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String hardwareId;
         String search;
         int pageNumber;
         boolean isLive;
         String companyId;
         String login;
         int pageLength;
         String password;
         String appVersion;
         String timeZoneId;
         int seen1;
         // Formats that report sequential decoding supply every element in index order. All ten
         // are therefore read directly and seen1 is set to 1023, with all ten bits on.
         if (input.decodeSequentially()) {
            hardwareId = input.decodeStringElement(serialDesc, 0);
            timeZoneId = input.decodeStringElement(serialDesc, 1);
            appVersion = input.decodeStringElement(serialDesc, 2);
            login = input.decodeStringElement(serialDesc, 3);
            password = input.decodeStringElement(serialDesc, 4);
            companyId = input.decodeStringElement(serialDesc, 5);
            isLive = input.decodeBooleanElement(serialDesc, 6);
            pageNumber = input.decodeIntElement(serialDesc, 7);
            pageLength = input.decodeIntElement(serialDesc, 8);
            search = (String)input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, null);
            seen1 = 1023;
         } else {
            search = null;
            hardwareId = null;
            timeZoneId = null;
            appVersion = null;
            login = null;
            password = null;
            companyId = null;
            pageNumber = 0;
            isLive = false;
            pageLength = 0;
            seen1 = 0;
            // Otherwise elements may arrive in any order or be absent, and each read sets its own
            // bit. For example, reading only PageNumber and PageLength gives seen1 = 128 | 256 =
            // 384.
            boolean readNext = true;
            while (readNext) {
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
               case -1:
                  readNext = false;
                  break;
               case 0:
                  hardwareId = input.decodeStringElement(serialDesc, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  timeZoneId = input.decodeStringElement(serialDesc, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  appVersion = input.decodeStringElement(serialDesc, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  login = input.decodeStringElement(serialDesc, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  password = input.decodeStringElement(serialDesc, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  companyId = input.decodeStringElement(serialDesc, 5);
                  seen1 |= 32;
                  break;
               case 6:
                  isLive = input.decodeBooleanElement(serialDesc, 6);
                  seen1 |= 64;
                  break;
               case 7:
                  pageNumber = input.decodeIntElement(serialDesc, 7);
                  seen1 |= 128;
                  break;
               case 8:
                  pageLength = input.decodeIntElement(serialDesc, 8);
                  seen1 |= 256;
                  break;
               case 9:
                  // The current search value is passed as the previous value, so a repeated Search
                  // element decodes against the last one read.
                  search = (String)input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, search);
                  seen1 |= 512;
                  break;
               default:
                  // Any index outside 0 to 9 fails the decode rather than being skipped.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(serialDesc);
         // Missing-field checks happen in the constructor from seen1, not here. Absent fields
         // still hold the null, zero or false values assigned above.
         return new GetPageRequest(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, pageNumber, pageLength, search, (SerializationConstructorMarker)null);
      }

      static {
         GetPageRequest.Serializer serializer = new GetPageRequest.Serializer();
         INSTANCE = serializer;
         // The serial name is the fully qualified class name and the element count is 10, matching
         // the ten childSerializers slots.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetPageRequest", (GeneratedSerializer)serializer, 10);
         serialDescriptor.addElement("HardwareId", true);
         serialDescriptor.addElement("TimeZoneId", true);
         serialDescriptor.addElement("AppVersion", true);
         serialDescriptor.addElement("Login", true);
         serialDescriptor.addElement("Password", true);
         serialDescriptor.addElement("CompanyId", true);
         serialDescriptor.addElement("IsLive", true);
         // false marks PageNumber and PageLength as required, which is why the constructor checks
         // mask 384; every other element is optional.
         serialDescriptor.addElement("PageNumber", false);
         serialDescriptor.addElement("PageLength", false);
         serialDescriptor.addElement("Search", true);
         descriptor = serialDescriptor;
      }

      private Serializer() {
      }
   }

   public static final class Companion {
      /**
       * Returns the shared Serializer.INSTANCE, typed as KSerializer<GetPageRequest> for encoding
       * and decoding calls.
       */
      public final KSerializer<GetPageRequest> serializer() {
         return (KSerializer)GetPageRequest.Serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Public overload taking an unused marker. It delegates to the private constructor and is
       * the one used to create the static Companion field.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
