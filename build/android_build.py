#!/usr/bin/env python3
"""Build step for the Android parts that Maven has no plugin for (run by the pom in generate-sources).

1. Unpacks classes.jar (and libs/*.jar) of every AAR that dependency:copy-dependencies put in
   target/aars into target/classes, so that javac and surefire see them on the class path.
2. Copies each AAR's res/ under target/android/res, rewritten where Debian's aapt (v1) rejects it.
3. Runs aapt: R.java for the app and for every library package into target/generated-sources/r,
   and the packed resources (.ap_) that Robolectric loads.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
android = os.path.join(target, 'android')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(base, 'src', 'main', 'res')
assets = os.path.join(base, 'src', 'main', 'assets')


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    return re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)


def fix_layout(text):
    return re.sub(r'"@id/', '"@+id/', text)


def unpack(aar, packages, res_dirs):
    name = os.path.basename(aar)[:-4]
    out_res = os.path.join(android, 'res', name)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class') and not member.startswith('META-INF/'):
                            jar.extract(member, classes)
            elif entry.startswith('res/') and not entry.endswith('/'):
                folder = entry.split('/')[1]
                if folder.startswith('navigation'):
                    continue
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode('utf-8')
                    if '@navigation/' in text:
                        continue  # the navigation graphs (Amplify's developer menu) are left out
                    if folder.startswith('values'):
                        text = fix_values(text)
                    else:
                        text = fix_layout(text)
                    data = text.encode('utf-8')
                dest = os.path.join(out_res, entry[4:])
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(data)
            elif entry == 'AndroidManifest.xml':
                m = re.search(r'package="([^"]+)"', z.read(entry).decode('utf-8'))
                if m:
                    packages.append(m.group(1))
    if os.path.isdir(out_res):
        res_dirs.append(out_res)


def main():
    packages, res_dirs = [], []
    shutil.rmtree(os.path.join(android, 'res'), ignore_errors=True)
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if aar.endswith('.aar'):
            unpack(os.path.join(aars, aar), packages, res_dirs)
    packages = sorted(set(p for p in packages if p != 'com.lormevel.picsy'))
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(android, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', gen, '-F', apk, '--custom-package', 'com.lormevel.picsy',
           '--extra-packages', ':'.join(packages)]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.lormevel.picsy\n' % (manifest, apk, assets))


if __name__ == '__main__':
    main()
