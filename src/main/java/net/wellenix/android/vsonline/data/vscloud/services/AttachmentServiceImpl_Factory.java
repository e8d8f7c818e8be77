/*
 * Assembles AttachmentServiceImpl from five dependencies: an AttachmentGateway, a CloudClient, a
 * TokenGenerator and two mappers that both yield Picture. One mapper reads CardPhotoResponse and
 * the other reads CardAgreementResponse. The constructor and create() only keep the providers.
 * get() resolves all five and calls newInstance, so each call builds a new service.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.AttachmentGateway;
import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementResponse;
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoResponse;
import net.wellenix.android.vsonline.data.vscloud.util.TokenGenerator;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class AttachmentServiceImpl_Factory implements Factory<AttachmentServiceImpl> {
  private final Provider<AttachmentGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  /**
   * Like the others, the generator is fetched only in get(), so sharing depends on how
   * TokenGenerator is bound.
   */
  private final Provider<TokenGenerator> tokenGeneratorProvider;

  /**
   * Both mapper providers produce Picture, but their source types differ. Passing one in the
   * other's place therefore fails to compile instead of mixing up photo and agreement responses.
   */
  private final Provider<DataMapper<CardPhotoResponse, Picture>> cardPhotoResponseMapperProvider;

  private final Provider<DataMapper<CardAgreementResponse, Picture>> cardAgreementResponseMapperProvider;

  public AttachmentServiceImpl_Factory(Provider<AttachmentGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<TokenGenerator> tokenGeneratorProvider,
      Provider<DataMapper<CardPhotoResponse, Picture>> cardPhotoResponseMapperProvider,
      Provider<DataMapper<CardAgreementResponse, Picture>> cardAgreementResponseMapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
    this.tokenGeneratorProvider = tokenGeneratorProvider;
    this.cardPhotoResponseMapperProvider = cardPhotoResponseMapperProvider;
    this.cardAgreementResponseMapperProvider = cardAgreementResponseMapperProvider;
  }

  @Override
  public AttachmentServiceImpl get() {
    // Arguments are evaluated left to right: gateway, client, token generator, photo mapper, then
    // agreement mapper. A provider that throws stops the later ones from being resolved.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get(), tokenGeneratorProvider.get(), cardPhotoResponseMapperProvider.get(), cardAgreementResponseMapperProvider.get());
  }

  public static AttachmentServiceImpl_Factory create(
      Provider<AttachmentGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider,
      Provider<TokenGenerator> tokenGeneratorProvider,
      Provider<DataMapper<CardPhotoResponse, Picture>> cardPhotoResponseMapperProvider,
      Provider<DataMapper<CardAgreementResponse, Picture>> cardAgreementResponseMapperProvider) {
    return new AttachmentServiceImpl_Factory(gatewayProvider, cloudClientProvider, tokenGeneratorProvider, cardPhotoResponseMapperProvider, cardAgreementResponseMapperProvider);
  }

  /**
   * Parameter order must match the AttachmentServiceImpl constructor; this is the only place that
   * calls it here.
   */
  public static AttachmentServiceImpl newInstance(AttachmentGateway gateway,
      CloudClient cloudClient, TokenGenerator tokenGenerator,
      DataMapper<CardPhotoResponse, Picture> cardPhotoResponseMapper,
      DataMapper<CardAgreementResponse, Picture> cardAgreementResponseMapper) {
    return new AttachmentServiceImpl(gateway, cloudClient, tokenGenerator, cardPhotoResponseMapper, cardAgreementResponseMapper);
  }
}
