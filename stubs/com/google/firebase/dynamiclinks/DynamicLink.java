/* Part of the Firebase Dynamic Links stand-in (see FirebaseDynamicLinks): the link builder. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * Ignored here, unlike the SDK, which puts these parameters into the link.
         */
        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        /**
         * The short link: the domain prefix and a code computed from the long link (the same link
         * gives the same code). Fails, as the service does, without a link or a domain.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (link == null || domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                return Tasks.forException(new IllegalArgumentException("A link and a domain prefix are needed"));
            }
            CRC32 crc = new CRC32();
            crc.update(link.toString().getBytes(StandardCharsets.UTF_8));
            // The suffix choice is ignored, unlike the service; the code is the link's CRC32 in
            // base 36, at most seven characters (4294967295 is 1z141z3).
            Uri shortLink = Uri.parse(domainUriPrefix + "/" + Long.toString(crc.getValue(), 36));
            return Tasks.<ShortDynamicLink>forResult(() -> shortLink);
        }
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public Builder(String bundleId) {
            }

            public Builder setAppStoreId(String appStoreId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }
}
