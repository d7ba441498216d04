#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt.

Usage: aapt.py <project root> <libs target dir> <app target dir>
Packages src/main/AndroidManifest.xml and src/main/res/ together with every unpacked AAR's res/
(libs/target/aar/*/res) against the API 29 framework-res.apk into <app target>/resources.ap_, and
writes R.java for the app's package, for the extra packages the code imports R from, and for each
AAR's own package into <app target>/generated-sources/r. Robolectric finds the apk through
<app target>/robolectric-config/com/android/tools/test_config.properties.
"""
import os, re, subprocess, sys

root, libs_target, target = (os.path.abspath(a) for a in sys.argv[1:4])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXTRA = ["com.syrirel.gasmanager.lc", "com.luck.picture.lib", "com.google.android.material"]

manifest = os.path.join(root, "src/main/AndroidManifest.xml")
res_dirs = [os.path.join(root, "src/main/res")]
packages = list(EXTRA)
aar_root = os.path.join(libs_target, "aar")
for name in sorted(os.listdir(aar_root)):
    aar = os.path.join(aar_root, name)
    res = os.path.join(aar, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    if package not in packages:
        packages.append(package)

gen = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.ap_")
assets = os.path.join(root, "src/main/assets")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
       "--extra-packages", ":".join(packages)]
for res in res_dirs:
    cmd += ["-S", res]
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

config = os.path.join(target, "robolectric-config/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
    f.write("android_custom_package=com.syrirel.gasmanager\n")
print("aapt: linked %d res folders, R for %d packages" % (len(res_dirs), len(packages) + 1))
