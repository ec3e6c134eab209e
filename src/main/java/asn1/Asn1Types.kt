package asn1

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.BERTags

// BouncyCastle's ASN.1 types (bcprov) under the names the dump code in app.codec.AppUtils uses.
typealias Asn1Boolean = org.bouncycastle.asn1.ASN1Boolean
typealias Asn1Encodable = org.bouncycastle.asn1.ASN1Encodable
typealias Asn1Enumerated = org.bouncycastle.asn1.ASN1Enumerated
typealias Asn1External = org.bouncycastle.asn1.ASN1External
typealias Asn1GeneralizedTime = org.bouncycastle.asn1.ASN1GeneralizedTime
typealias Asn1Integer = org.bouncycastle.asn1.ASN1Integer
typealias Asn1ObjectIdentifier = org.bouncycastle.asn1.ASN1ObjectIdentifier
typealias Asn1OctetString = org.bouncycastle.asn1.ASN1OctetString
typealias Asn1Primitive = org.bouncycastle.asn1.ASN1Primitive
typealias Asn1Sequence = org.bouncycastle.asn1.ASN1Sequence
typealias Asn1Set = org.bouncycastle.asn1.ASN1Set
typealias Asn1TaggedObject = org.bouncycastle.asn1.ASN1TaggedObject
typealias Asn1UtcTime = org.bouncycastle.asn1.ASN1UTCTime
typealias BerOctetString = org.bouncycastle.asn1.BEROctetString
typealias BerSequence = org.bouncycastle.asn1.BERSequence
typealias BerSet = org.bouncycastle.asn1.BERSet
typealias BerTaggedObject = org.bouncycastle.asn1.BERTaggedObject
typealias DerBitString = org.bouncycastle.asn1.DERBitString
typealias DerBmpString = org.bouncycastle.asn1.DERBMPString
typealias DerGraphicString = org.bouncycastle.asn1.DERGraphicString
typealias DerIa5String = org.bouncycastle.asn1.DERIA5String
typealias DerNull = org.bouncycastle.asn1.DERNull
typealias DerPrintableString = org.bouncycastle.asn1.DERPrintableString
typealias DerSequence = org.bouncycastle.asn1.DERSequence
typealias DerSet = org.bouncycastle.asn1.DERSet
typealias DerT61String = org.bouncycastle.asn1.DERT61String
typealias DerUtf8String = org.bouncycastle.asn1.DERUTF8String
typealias DerVideotexString = org.bouncycastle.asn1.DERVideotexString
typealias DerVisibleString = org.bouncycastle.asn1.DERVisibleString

// bcprov 1.78 has no separate application-specific classes: an application-specific object is a
// tagged object of tag class APPLICATION, BER- or DER-encoded.
typealias BerApplicationSpecific = org.bouncycastle.asn1.BERTaggedObject
typealias DerApplicationSpecific = org.bouncycastle.asn1.DERTaggedObject

/**
 * The APPLICATION-class view of a tagged object: its tag number, whether it is constructed, and
 * its contents (the encoded base object, or the octets of a primitive one).
 */
class Asn1ApplicationSpecific private constructor(private val tagged: ASN1TaggedObject) {
    val applicationTag: Int
        get() = tagged.tagNo

    val constructed: Boolean
        get() = tagged.isExplicit || tagged.baseObject.toASN1Primitive() !is ASN1OctetString

    val contents: ByteArray
        get() {
            val base = tagged.baseObject.toASN1Primitive()
            return if (base is ASN1OctetString) base.octets else base.encoded
        }

    /** The base object as a primitive. */
    fun getObject(): ASN1Primitive = tagged.baseObject.toASN1Primitive()

    companion object {
        /** Throws IllegalArgumentException for anything but an APPLICATION-class tagged object. */
        @JvmStatic
        fun getInstance(obj: Any?): Asn1ApplicationSpecific {
            val primitive = (obj as? ASN1Encodable)?.toASN1Primitive()
            if (primitive is ASN1TaggedObject && primitive.hasTagClass(BERTags.APPLICATION)) {
                return Asn1ApplicationSpecific(primitive)
            }
            throw IllegalArgumentException("not an application-specific object: " + obj)
        }
    }
}
