#!/bin/bash
# Unpacks the support AARs, makes R and the resource package with aapt, and tells Robolectric where they are.
set -e
cd target/aar
for aar in *.aar; do dir=$(basename "$aar" .aar); rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; done
for dir in */; do
	[ -f "$dir/classes.jar" ] || continue
	case "$dir" in androidx.test*) out=../test-classes ;; *) out=../classes ;; esac
	unzip -qo "$dir/classes.jar" -d "$out"
done
cd ../..
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
	$(for res in target/aar/*/res; do echo "-S $res"; done) -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
	--extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.coordinatorlayout:android.support.mediacompat:android.support.compat
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velvirix.wallpaper\n' \
	"$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
